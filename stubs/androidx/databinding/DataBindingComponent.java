// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served).
// The compiler makes it per app with one getter per instance binding adapter; this app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
