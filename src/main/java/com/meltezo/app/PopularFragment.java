/*
 * Fragment that shows the popular list. It subscribes a child-event listener to the nhieunhat
 * node, and that listener's reloads replace items and the RecyclerView adapter. On resume it
 * rebuilds the adapter if the language or theme preference changed since it last looked. items,
 * recyclerView, the two preference handles, popularRef and lastScrollY are package-visible because
 * the listener, adapter and scroll classes read or write them directly. initialize assigns the
 * view and preferences that initializeLogic and onResume rely on.
 */
package com.meltezo.app;

import android.app.Activity;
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

public class PopularFragment extends Fragment {
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private FirebaseAuth auth;
	private OnCompleteListener<AuthResult> loginListener;
	private OnCompleteListener<AuthResult> registerListener;
	private OnCompleteListener<Void> taskListener;
	private OnCompleteListener<Void> updateViewsListener;
	private OnCompleteListener<Void> favoriteListener;
	private OnCompleteListener<Void> likeListener;
	private OnCompleteListener<Void> shareListener;
	private OnCompleteListener<Void> reportListener;
	private OnCompleteListener<AuthResult> signOutListener;
	private OnCompleteListener<AuthResult> deleteListener;
	/**
	 * Kept so onDestroyView can detach the same listener instance it attached.
	 */
	private ChildEventListener childListener;
	
	/**
	 * Language and theme values seen at the last adapter rebuild, compared in onResume.
	 */
	private String language = "";
	private String theme = "";
	RecyclerView recyclerView;
	SharedPreferences languagePrefs;
	SharedPreferences settingsPrefs;
	/**
	 * Holds the latest vertical scroll delta from PopularScrollListener, not a scroll position.
	 */
	double lastScrollY = 0;
	/**
	 * Replaced, not mutated, by each reload listener, so code holding an older reference keeps the
	 * earlier rows.
	 */
	ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	Intent intent = new Intent();
	private Intent pendingIntent = new Intent();
	DatabaseReference popularRef = database.getReference("nhieunhat/");
	
	@Override
	@NonNull
	public View onCreateView(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _container, @Nullable Bundle _savedInstanceState) {
		View _view = _inflater.inflate(R.layout.popular, _container, false);
		initialize(_savedInstanceState, _view);
		FirebaseApp.initializeApp(getContext());
		initializeLogic();
		return _view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Rebuilds only when a stored value differs from what was last seen. language is seeded in
		// initializeLogic but theme starts empty, so a non-empty giaodien causes one rebuild on
		// the first resume. For example, with language unchanged and theme moving from empty to
		// dark, the adapter is rebuilt and dark is stored.
		if (!(language.equals(languagePrefs.getString("ngonngu", ""))) || !(theme.equals(settingsPrefs.getString("giaodien", "")))) {
			recyclerView.setAdapter(new PopularAdapter(PopularFragment.this, items));
			language = languagePrefs.getString("ngonngu", "");
			theme = settingsPrefs.getString("giaodien", "");
		}
	}
	
	@Override
	public void onDestroyView() {
		// Detaching before the view is destroyed stops later child events from starting reloads
		// against this fragment.
		popularRef.removeEventListener(childListener);
		super.onDestroyView();
	}
	
	private void initialize(Bundle _savedInstanceState, View _view) {
		recyclerView = _view.findViewById(R.id.recyclerview1);
		// Both preference files are app-private. PopularAdapter reads ngonngu from the first and
		// giaodien from the second, and it and the scroll listener write listpopularend to the
		// second.
		languagePrefs = getContext().getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		settingsPrefs = getContext().getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		auth = FirebaseAuth.getInstance();
		
		recyclerView.addOnScrollListener(new PopularScrollListener(this));
		
		childListener = new PopularChildListener(this);
		// Attaching reports each existing child as added, which starts the first load of the list.
		popularRef.addChildEventListener(childListener);
		
		updateViewsListener = new PopularUpdateViewsListener(this);
		
		favoriteListener = new PopularFavoriteListener(this);
		
		likeListener = new PopularLikeListener(this);
		
		shareListener = new PopularShareListener(this);
		
		signOutListener = new PopularSignOutListener(this);
		
		reportListener = new PopularReportListener(this);
		
		deleteListener = new PopularDeleteListener(this);
		
		loginListener = new PopularLoginListener(this);
		
		registerListener = new PopularRegisterListener(this);
		
		taskListener = new TaskCompleteListener2(this);
	}
	
	private void initializeLogic() {
		language = languagePrefs.getString("ngonngu", "");
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// Marks the RecyclerView's own size as independent of its content, so adapter updates skip
		// relayout of the RecyclerView itself.
		recyclerView.setHasFixedSize(true);
	}
	
}
