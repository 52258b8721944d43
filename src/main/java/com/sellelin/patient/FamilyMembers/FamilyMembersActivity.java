/*
 * Lists the signed-in patient's family members and lets the user add one. onCreate sets up a
 * vertical RecyclerView and loads the list. The add menu item opens AddFamilyMemberDataActivity
 * for a result, and a RESULT_OK reply for request 123 runs the same load again. Each load sends
 * the stored access token as a bearer header. When the reply's msg equals Constants.SUCCESS, the
 * load replaces the RecyclerView's adapter with one over the returned data.
 */
package com.sellelin.patient.FamilyMembers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.ActivityFamilyMembersBinding;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FamilyMembersActivity extends AppCompatActivity {
    private ActivityFamilyMembersBinding binding;
    private List<String> mDataArray = new ArrayList<>();
    FamilyMemberAdapter adapter;
    FamilyMemerPojo familyMemerPojo;
    RecyclerView.LayoutManager layoutManager;
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_members);
        // Changes to the rows never resize the RecyclerView itself, so it can skip remeasuring
        // when the adapter's contents change.
        binding.rvFamilyMember.setHasFixedSize(true);
        layoutManager=new LinearLayoutManager(this);
        binding.rvFamilyMember.setLayoutManager(layoutManager);
        // The up arrow is handled in onOptionsItemSelected, which finishes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Family");
  getFamilyMembersData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Adds the add-member item; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.add_family_member,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id==android.R.id.home){
            finish();
        }
        if (id==R.id.add_member){
            addFamilyMemberData();
        }
        return super.onOptionsItemSelected(item);
    }
    private void addFamilyMemberData() {
        Intent intent=new Intent(this,AddFamilyMemberDataActivity.class);
        // Request code 123 must match the check in onActivityResult, or a successful add will not
        // refresh the list.
        startActivityForResult(intent,123);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add returns no RESULT_OK, so the current list is left as it is.
        if (resultCode==RESULT_OK&&requestCode==123){
            if (resultCode==RESULT_OK){
                getFamilyMembersData();
            }
        }
    }

    /**
     * Runs on creation and after each successful add. A blocking progress dialog stays up until
     * one of the two callbacks dismisses it.
     */
    private void getFamilyMembersData() {
        Map<String,String> map = new HashMap<>();
        // The token is read from preferences on every call, so a token saved since the screen
        // opened is still used.
        map.put("Authorization","Bearer "+ PreferencesUtil.getAccessToken());
        map.put("Content-Type","application/json");
        map.put("Accept","application/json");

        Call<FamilyMemerPojo> call = SoleInstance.getApiServiceInstance().getFamilyMembersData(map);

        progress = new ProgressDialog(this);
        progress = ProgressDialog.show(this, "Loading Family Information ", "Please Wait", false, false);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        call.enqueue(new Callback<FamilyMemerPojo>() {
            @Override
            public void onResponse(Call<FamilyMemerPojo> call, Response<FamilyMemerPojo> response) {
                progress.dismiss();

             FamilyMemerPojo pojo = response.body();
             // The body is null on HTTP error responses
             if (pojo != null && pojo.getMsg().equals(Constants.SUCCESS)){
                 List<Datum> datumList = pojo.getData();
                 // Each load builds a new adapter, replacing the previous list wholesale rather
                 // than updating it.
                 adapter = new FamilyMemberAdapter(FamilyMembersActivity.this,datumList);
                 binding.rvFamilyMember.setAdapter(adapter);

             }else {
                 Toast.makeText(FamilyMembersActivity.this,"Error Occured",Toast.LENGTH_SHORT).show();
             }
            }

            @Override
            public void onFailure(Call<FamilyMemerPojo> call, Throwable t) {
                progress.dismiss();
                // Retrofit calls onFailure when no HTTP response arrived at all, for example when
                // there is no connection.
                Toast.makeText(FamilyMembersActivity.this,"Something went wrong. Please try again later.",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
