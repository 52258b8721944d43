/*
 * Shows each image URL as a zoomable PhotoView page of a ViewPager, loaded by Picasso and scaled
 * to fit inside the view. instantiateItem adds the view to the container and returns the view
 * itself as the page key, which is why isViewFromObject compares by identity and destroyItem casts
 * the key back to a View to remove it.
 */
package com.sellelin.patient.reports;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private String[] imageUrls;

    public ViewPagerAdapter(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view per page; Picasso fills it asynchronously.
        PhotoView photoView = new PhotoView(context);
        Picasso.get()
                .load(imageUrls[position])
                .fit().centerInside()
                .into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
