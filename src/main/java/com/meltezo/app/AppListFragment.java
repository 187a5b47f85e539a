/*
 * Shows the entries under the "ungdung/" database reference in a RecyclerView and keeps them
 * current. onCreateView calls bindViews, which finds views, opens two preference files and
 * attaches a ChildListener. It then calls setupList, which reattaches that listener and sets the
 * layout manager. Each child event makes a value listener replace items and set a new
 * ItemListAdapter2. onResume rebuilds the adapter when the stored "ngonngu" or "giaodien" value
 * differs from the last one seen, and onDestroyView detaches the listener.
 */
package com.meltezo.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import android.content.Context;

public class AppListFragment extends Fragment {
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private String language = "";
	private String theme = "";
	private double density = 0.0;
	/**
	 * Last vertical scroll delta seen by ListScrollListener.
	 */
	double scrollOffset = 0.0;
	/**
	 * Rows shown by the adapters. The value listeners replace this list wholesale, and the
	 * adapters and click listeners index it by position.
	 */
	ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	Intent detailIntent = new Intent();
	Intent adIntent = new Intent();
	DatabaseReference appsRef = this.database.getReference("ungdung/");
	/**
	 * Created in bindViews. setupList and onDestroyView detach it, so it must be set before either
	 * runs.
	 */
	private ChildEventListener childListener;
    
    SharedPreferences languagePrefs;
    SharedPreferences settingsPrefs;
    private FirebaseAuth auth;
    RecyclerView recyclerView;
    
    
    /**
     * The ten callbacks below are each built in bindViews with this fragment as their owner.
     */
    private OnCompleteListener<AuthResult> signInCallbackA;
    private OnCompleteListener<AuthResult> signInCallbackB;
    private OnCompleteListener<AuthResult> signInCallbackC;
    private OnCompleteListener<AuthResult>  signInCallbackD;
    private OnCompleteListener<Void> completionCallbackA;
    private OnCompleteListener<Void> completionCallbackB;
    private OnCompleteListener<Void> completionCallbackC;
    private OnCompleteListener<Void> completionCallbackD;
    private OnCompleteListener<Void> completionCallbackE;
    private OnCompleteListener<Void> completionCallbackF;

	/**
	 * Needs bindViews to have run first, because it reads languagePrefs, childListener and
	 * recyclerView, which start null. Removing before adding drops the registration bindViews made
	 * before a new one is made.
	 */
	private void setupList() {
		this.density = AppUtils.getDisplayDensity(getContext().getApplicationContext());
		// Records the value the adapter was built for, so onResume rebuilds only when the stored
		// value later changes.
		this.language = this.languagePrefs.getString("ngonngu", "");
		
		this.appsRef.removeEventListener(this.childListener);
		this.appsRef.addChildEventListener(this.childListener);
		this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		this.recyclerView.setHasFixedSize(true);
		
	}
	
	private void bindViews(Bundle paramBundle, View paramView) {
		this.recyclerView = paramView.findViewById(R.id.recyclerview1);
	    this.languagePrefs = this.getContext().getSharedPreferences("ngonngu", Context.MODE_PRIVATE);
	    this.settingsPrefs = this.getContext().getSharedPreferences("caidat", Context.MODE_PRIVATE);
	    this.auth = FirebaseAuth.getInstance();
		this.recyclerView.addOnScrollListener(new ListScrollListener(this));
		this.childListener = new ChildListener(this);
		this.appsRef.addChildEventListener(childListener);
        this.completionCallbackB = new AuthStateCallback(this);
        this.completionCallbackC = new AuthStateCallbackB(this);
        this.completionCallbackD = new AuthCallbackC(this);
        this.completionCallbackE = new AuthCallbackD(this);
        this.signInCallbackC = new AuthCallbackE(this);
        this.completionCallbackF = new AuthCallbackF(this);
        this.signInCallbackD = new AuthCallbackG(this);
        this.signInCallbackA = new SignInSuccessCallback(this);
        this.signInCallbackB = new SignInFailureCallback(this);
        this.completionCallbackA = new CompletionLogger(this);
	}
	
	@Override
	@NonNull
	public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle b) {
		View _view = layoutInflater.inflate(R.layout.applist_fragment, viewGroup, false);
		bindViews(b, _view);
		FirebaseApp.initializeApp(getContext());
		setupList();
		return _view;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops child events once the view is gone, since every event ends by setting an adapter
		// on recyclerView.
		this.appsRef.removeEventListener(this.childListener);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// theme starts empty and is only set here. A non-empty stored "giaodien" therefore makes
		// the first onResume rebuild the adapter. With both values unchanged, nothing happens.
		if (!this.language.equals(this.languagePrefs.getString("ngonngu", "")) || !this.theme.equals(this.settingsPrefs.getString("giaodien", ""))) {
			this.recyclerView.setAdapter(new ItemListAdapter2(this, this.items));
			this.language = this.languagePrefs.getString("ngonngu", "");
			this.theme = this.settingsPrefs.getString("giaodien", "");
		}
	}
}
