/*
 * Displays the image URL from the "url" extra in a WebView and lets the user save it to the public
 * Pictures directory. onCreate binds views and listeners in initialize, then calls loadPage once
 * storage read and write access are held, or after the permission prompt returns. A tap on the
 * download button derives the file name from the URL, checks that the target stays inside
 * Pictures, and picks one of three Firebase Storage folders from the "cua" extra. Each folder's
 * download task reports to its own success, failure and progress listeners. bottomLayout becomes
 * visible only once the page has rendered at a non-zero size.
 */
package com.meltezo.app;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.io.IOException;

public class XemanhActivity extends AppCompatActivity {

	private LinearLayout topLayout;
	private LinearLayout bottomLayout;
	private WebView webView;
	private ImageView backButton;
	private TextView titleText;
	private ImageView downloadButton;
	private SharedPreferences settingsPrefs;
	SharedPreferences languagePrefs;
	private FirebaseAuth auth;
	
	private OnCompleteListener<Void> updateEmailListener;
	private OnCompleteListener<Void> updatePasswordListener;
	private OnCompleteListener<Void> sendVerificationListener;
	private OnCompleteListener<Void> deleteListener;
	private OnCompleteListener<Void> updateProfileListener;
	private OnCompleteListener<AuthResult> linkListener;
	private OnCompleteListener<AuthResult> unlinkListener;
	private OnCompleteListener<AuthResult> signUpListener;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<Void> resetPasswordListener;
	
	private OnProgressListener chatUploadProgressListener;
	OnProgressListener chatDownloadProgressListener;
	private OnCompleteListener<Uri> chatUploadUrlListener;
	OnSuccessListener<FileDownloadTask.TaskSnapshot> chatDownloadSuccessListener;
	private OnSuccessListener chatUploadSuccessListener;
	OnFailureListener chatFailureListener;
	
	private OnProgressListener announceUploadProgressListener;
	OnProgressListener announceDownloadProgressListener;
	private OnCompleteListener<Uri> announceUploadUrlListener;
	OnSuccessListener<FileDownloadTask.TaskSnapshot> announceDownloadSuccessListener;
	private OnSuccessListener announceUploadSuccessListener;
	OnFailureListener announceFailureListener;
	
	private OnProgressListener ddUploadProgressListener;
	OnProgressListener ddDownloadProgressListener;
	private OnCompleteListener<Uri> ddUploadUrlListener;
	OnSuccessListener<FileDownloadTask.TaskSnapshot> ddDownloadSuccessListener;
	private OnSuccessListener ddUploadSuccessListener;
	OnFailureListener ddFailureListener;
	
	/**
	 * Three folder references; the "cua" extra decides which one a download reads from.
	 */
	FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
	private StorageReference chatStorageRef = firebaseStorage.getReference("chatanh/");
	private StorageReference announceStorageRef = firebaseStorage.getReference("anhbangtin/");
	private StorageReference ddStorageRef = firebaseStorage.getReference("anhdd/");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xemanh);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// If either permission is missing, one request asks for both. Otherwise loadPage runs
		// straight away.
		if (ContextCompat.checkSelfPermission(XemanhActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(XemanhActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(XemanhActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else {
			loadPage();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Loads the page whatever the user chose, because grantResults is not read.
		if (requestCode == 1000) {
			loadPage();
		}
	}
	
	private void initialize(Bundle savedInstanceState) {
		topLayout = (LinearLayout) findViewById(R.id.main);
		bottomLayout = (LinearLayout) findViewById(R.id.rate);
		webView = (WebView) findViewById(R.id.webview);
		// JavaScript is enabled here and again in loadPage, where the remaining WebView settings
		// are applied.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		backButton = (ImageView) findViewById(R.id.backbutton);
		titleText = (TextView) findViewById(R.id.name);
		downloadButton = (ImageView) findViewById(R.id.download_icon);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		auth = FirebaseAuth.getInstance();
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		
		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				
			}
			
			@Override
			public void onPageCommitVisible(WebView _param1, String _param2) {
				// onPageCommitVisible fires when the new page's content is ready to be drawn. The
				// size check keeps bottomLayout hidden while the WebView has not been measured
				// with a non-zero width and height.
				if (_param1.getMeasuredWidth() > 0 && _param1.getMeasuredHeight() > 0) {
					bottomLayout.setVisibility(View.VISIBLE);
				}
			}
		});
		
		backButton.setOnClickListener(new XemanhCloseClickListener(this));
		
		downloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// When "cua" contains "add", the tap does nothing. "cua" must be present, because
				// contains is called on it.
				if (!getIntent().getStringExtra("cua").contains("add")) {
					// The file name is the last segment of the storage path inside the download URL
					String fileName = Uri.parse(Uri.parse(getIntent().getStringExtra("url")).getLastPathSegment()).getLastPathSegment();
					// For example, a URL whose last segment decodes to "chatanh/pic.jpg" gives
					// "pic.jpg" after the second parse. That name is used both as the storage
					// child and as the local file name.
					File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
					File target = new File(picturesDir, fileName);
					// The canonical-path check rejects names that would resolve outside Pictures,
					// such as ones containing "..". In that case the tap ends without downloading.
					if (!isInsideDirectory(picturesDir, target)) {
						return;
					}
					// Order matters: "anhbangtin" is tested before "chatanh", and any other value
					// falls through to the "anhdd/" folder.
					if (getIntent().getStringExtra("cua").contains("anhbangtin")) {
						announceStorageRef.child(fileName).getFile(target).addOnSuccessListener(announceDownloadSuccessListener).addOnFailureListener(announceFailureListener).addOnProgressListener(announceDownloadProgressListener);
					}
					else if (getIntent().getStringExtra("cua").contains("chatanh")) {
						chatStorageRef.child(fileName).getFile(target).addOnSuccessListener(chatDownloadSuccessListener).addOnFailureListener(chatFailureListener).addOnProgressListener(chatDownloadProgressListener);
					}
					else {
						ddStorageRef.child(fileName).getFile(target).addOnSuccessListener(ddDownloadSuccessListener).addOnFailureListener(ddFailureListener).addOnProgressListener(ddDownloadProgressListener);
					}
				}
			}
		});
		
		chatUploadProgressListener = new OnProgressListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onProgress(UploadTask.TaskSnapshot _param1) {
				
			}
		};
		
		// Progress, success and failure handling for each folder uses separate instances, each
		// built with this activity.
		chatDownloadProgressListener = new XemanhDownloadProgressListener(this);
		
		chatUploadUrlListener = new OnCompleteListener<Uri>() {
			@Override
			public void onComplete(Task<Uri> _param1) {
				
			}
		};
		
		chatDownloadSuccessListener = new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(FileDownloadTask.TaskSnapshot _param1) {
				// The toast text follows the "ngonngu" setting and is English when it contains
				// "en".
				if (languagePrefs.getString("ngonngu", "").contains("en")) {
					Toast.makeText(getApplicationContext(), "Downloaded", Toast.LENGTH_SHORT).show();
				}
				else {
					Toast.makeText(getApplicationContext(), "Đã tải", Toast.LENGTH_SHORT).show();
				}
			}
		};
		
		chatUploadSuccessListener = new OnSuccessListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(UploadTask.TaskSnapshot _param1) {
				
			}
		};
		
		chatFailureListener = new XemanhFailureListener(this);
		
		announceUploadProgressListener = new OnProgressListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onProgress(UploadTask.TaskSnapshot _param1) {
				
			}
		};
		
		announceDownloadProgressListener = new XemanhDownloadProgressTracker(this);
		
		announceUploadUrlListener = new OnCompleteListener<Uri>() {
			@Override
			public void onComplete(Task<Uri> _param1) {
				
			}
		};
		
		announceDownloadSuccessListener = new XemanhDownloadSuccessListener(this);
		
		announceUploadSuccessListener = new OnSuccessListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(UploadTask.TaskSnapshot _param1) {
				
			}
		};
		
		announceFailureListener = new XemanhErrorListener(this);
		
		ddUploadProgressListener = new OnProgressListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onProgress(UploadTask.TaskSnapshot _param1) {
				
			}
		};
		
		ddDownloadProgressListener = new DownloadProgressListener(this);
		
		ddUploadUrlListener = new OnCompleteListener<Uri>() {
			@Override
			public void onComplete(Task<Uri> _param1) {
				
			}
		};
		
		ddDownloadSuccessListener = new XemanhDownloadToastListener(this);
		
		ddUploadSuccessListener = new OnSuccessListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(UploadTask.TaskSnapshot _param1) {
				
			}
		};
		
		ddFailureListener = new DownloadFailureListener(this);
		
		updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				
			}
		};
		
		updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				
			}
		};
		
		sendVerificationListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				
			}
		};
		
		deleteListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				
			}
		};
		
		linkListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				
			}
		};
		
		updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				
			}
		};
		
		unlinkListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				
			}
		};
		
		signUpListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				
			}
		};
		
		signInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				
			}
		};
		
		resetPasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				
			}
		};
	}
	
	/**
	 * Requires the "url" and "cua" extras. An empty "url" leaves the WebView blank and the title
	 * at its layout text.
	 */
	private void loadPage() {
		applyTheme();
		webView.getSettings().setJavaScriptEnabled(true);
		// Wide viewport together with overview mode scales the page to fit the screen width.
		// Built-in zoom is on while the on-screen zoom buttons are hidden, which leaves pinch
		// zoom.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		CookieManager.getInstance().setAcceptCookie(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
		// File access allows file URLs to load. DOM and database storage let pages that rely on
		// web storage work.
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		if (getIntent().getStringExtra("url").length() > 0) {
			// The title is the file name, derived the same way as in the download handler, or a
			// fixed decorative string when "cua" contains "add".
			titleText.setText((getIntent().getStringExtra("cua").contains("add") ? "(~‾▿‾)~" : Uri.parse(Uri.parse(getIntent().getStringExtra("url")).getLastPathSegment()).getLastPathSegment()));
			webView.loadUrl(getIntent().getStringExtra("url"));
		}
		// Only the key's presence matters: any value, even false, hides the download button.
		if (getIntent().hasExtra("nodown")) {
			downloadButton.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * A non-empty "giaodien" gives white bars and backgrounds, dark status icons, black title text
	 * and black-tinted buttons. Otherwise only the bars change, to 0xFF263238.
	 */
	public void applyTheme() {
		final Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(0xffffffff);
            window.setNavigationBarColor(0xffffffff);
			titleText.setTextColor(0xff000000);
			backButton.setColorFilter(Color.BLACK , PorterDuff.Mode.MULTIPLY);
			downloadButton.setColorFilter(Color.BLACK , PorterDuff.Mode.MULTIPLY);
			topLayout.setBackgroundColor(0xffffffff);
			webView.setBackgroundColor(0xffffffff);
		}
		else {
			window.setStatusBarColor(0xFF263238);
            window.setNavigationBarColor(Color.parseColor("#263238"));
		}
	}
	
	
	/**
	 * Compares canonical paths, which resolve ".", ".." and symbolic links. The base gets a
	 * trailing separator so that a sibling sharing the prefix fails. With base "/sdcard/Pictures"
	 * the prefix is "/sdcard/Pictures/", so "/sdcard/PicturesX/a.jpg" is rejected and
	 * "/sdcard/Pictures/a.jpg" passes. An IOException from either lookup counts as outside.
	 */
	private static boolean isInsideDirectory(File dir, File file) {
		try {
			String base = dir.getCanonicalPath();
			String path = file.getCanonicalPath();
			return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
	
	
	/**
	 * Swaps in the white image icon and maps a 0–100 value to alpha: 50 gives 0.5 and 100 is fully
	 * opaque. Nothing here clamps values outside that range.
	 */
	public void setDownloadAlpha(final double _value) {
		downloadButton.setImageResource(R.drawable.ic_image_white);
		downloadButton.setAlpha((float)(_value / 100));
	}
	
}
