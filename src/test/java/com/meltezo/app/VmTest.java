/*
 * Tests the screens that fetch a VM description and write it into a shared VM folder, and the
 * pickers that store a chosen path. Each test drives the app through AppTestSupport: launch starts
 * a screen, settle lets posted work and network replies run, and current, view, tap, texts and
 * outside read the result. The VM folder path is set before every test, and vmList parses its list
 * file, roms-data.json, so tests can check what was appended. Picker tests read the pick back from
 * the "file" preferences under "choosed", which stays null until a pick is accepted.
 */
package com.meltezo.app;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VM entries for the Vectras app and the file pickers. */
public class VmTest extends AppTestSupport {

	/**
	 * The same JSON body is read from the www tree under the stub.dir property in the corrupt-list
	 * test, so both paths feed CvecActivity identical content.
	 */
	private static final String VM_URL = "https://app-site.example/vectras/tiny-linux.json";
	private String vm;

	@Before
	public void vectrasFolder() {
		// Recomputed before each test because it depends on the external storage directory
		// FileUtils reports at run time; every file assertion below is rooted here.
		vm = FileUtils.getExternalStorageDir() + "/Documents/VectrasVM";
	}

	/**
	 * Parses the whole list as an array of string-keyed maps; the tests only compare string
	 * values, so Gson's number typing never matters here.
	 */
	private ArrayList<HashMap<String, Object>> vmList() {
		return new Gson().fromJson(FileUtils.readFile(vm + "/roms-data.json"), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
	}

	private boolean shows(String idName) {
		return view(idName).getVisibility() == View.VISIBLE;
	}

	@Test
	public void addToVectrasFetchesTheEntryAndCvecWritesIt() {
		// AddtovecActivity fetches the URL and hands the content on to CvecActivity, which writes
		// the files; three seconds leaves room for the fetch and the hand-over.
		launch(new Intent(context(), AddtovecActivity.class).putExtra("url", VM_URL));
		settle(3000);
		assertTrue(current() instanceof CvecActivity);
		Intent entry = current().getIntent();
		assertEquals("vec1", entry.getStringExtra("type"));
		assertEquals("Tiny Linux", entry.getStringExtra("name"));
		// The id is digits with at most one leading letter from a to j, for example "b42", the
		// form the corrupt-list test passes in by hand.
		assertTrue(entry.getStringExtra("vmid").matches("[a-j]?\\d+"));
		String rom = vm + "/roms/Tiny Linux/";
		assertEquals(entry.getStringExtra("vmid"), FileUtils.readFile(rom + "vmID.txt"));
		assertTrue(FileUtils.readFile(rom + "rom-data.json").startsWith("{\"imgName\":\"Tiny Linux\""));
		// A "]" would mean the per-VM file held a list rather than the single object it should
		// contain.
		assertFalse(FileUtils.readFile(rom + "rom-data.json").contains("]"));
		assertEquals(1, vmList().size());
		assertEquals("tinylinux.qcow2", vmList().get(0).get("imgPath"));
		assertTrue(FileUtils.fileExists(vm + "/meltezo.png"));
		assertTrue(shows("successLayout"));

		tap("openAppButton");
		Intent open = outside.get(outside.size() - 1);
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		// Opening the VM app also closes every screen of this one, which is why current() is null
		// afterwards.
		assertEquals("android-app://com.vectras.vm", open.getDataString());
		assertNull(current());
	}

	@Test
	public void addToVectrasWithoutUrlOrOnErrorSaysSoAndCloses() {
		launch(AddtovecActivity.class);
		settle(100);
		assertNull(current());
		// No "ngonngu" preference is set yet, so the toast comes in Vietnamese; setting it to "en"
		// below switches the next one to English.
		assertEquals("Đã xảy ra lỗi. Vui lòng thử lại sau.", ShadowToast.getTextOfLatestToast());

		context().getSharedPreferences("ngonngu", Context.MODE_PRIVATE).edit().putString("ngonngu", "en").commit();
		launch(new Intent(context(), AddtovecActivity.class).putExtra("url", "https://offline.example/vm.json"));
		settle(3000);
		assertNull(current());
		assertEquals("An error occurred. Please try again later.", ShadowToast.getTextOfLatestToast());
		// A failed fetch must leave the list file absent rather than empty.
		assertFalse(FileUtils.fileExists(vm + "/roms-data.json"));
	}

	@Test
	public void imageEntryIsAppendedAfterTheLastBracketOfTheList() {
		// An existing entry holding "]" in its text must stay whole.
		FileUtils.writeFile(vm + "/roms-data.json", "[{\"imgName\":\"Old\",\"imgIcon\":\"\",\"imgArch\":\"X86_64\",\"imgPath\":\"old.qcow2\",\"imgExtra\":\"-drive file=[a].img\"}]");
		// MainActivity's type=vec launch.
		launch(new Intent(context(), CvecActivity.class).putExtra("name", "Win?XP").putExtra("hda", "/sdcard/vm/xp.qcow2")
				.putExtra("cdrom", "/sdcard/iso/xp.iso").putExtra("params", "-m 512").putExtra("device", "X86_64").putExtra("anh", ""));
		// The new entry is written on launch with no fetch, so a short settle is enough.
		settle(1000);
		assertTrue(shows("successLayout"));
		ArrayList<HashMap<String, Object>> list = vmList();
		assertEquals(2, list.size());
		assertEquals("-drive file=[a].img", list.get(0).get("imgExtra"));
		HashMap<String, Object> entry = list.get(1);
		// "Win?XP" is stored as "WinXP": the "?" is removed from the name, and the folder created
		// below uses the same cleaned name.
		assertEquals("WinXP", entry.get("imgName"));
		// An empty "anh" extra falls back to the shared meltezo.png icon in the VM folder.
		assertEquals(FileUtils.getExternalStorageDir() + "/Documents/VectrasVM/meltezo.png", entry.get("imgIcon"));
		assertEquals("X86_64", entry.get("imgArch"));
		assertEquals("/sdcard/vm/xp.qcow2", entry.get("imgPath"));
		// The cdrom path is appended to params as a quoted media=cdrom drive option, so "-m 512"
		// plus "/sdcard/iso/xp.iso" gives this one string.
		assertEquals("-m 512 -drive media=cdrom,file='/sdcard/iso/xp.iso'", entry.get("imgExtra"));
		assertTrue(FileUtils.isDirectory(vm + "/WinXP"));
	}

	@Test
	public void corruptListIsKeptAsOldListAndTheEntryCreatedOnDeleteAll() {
		// Truncated JSON that cannot be parsed as a list.
		FileUtils.writeFile(vm + "/roms-data.json", "[{\"imgName\":");
		String content = FileUtils.readFile(System.getProperty("stub.dir") + "/www/app-site.example/vectras/tiny-linux.json");
		launch(new Intent(context(), CvecActivity.class).putExtra("type", "vec1").putExtra("vmid", "b42").putExtra("content", content).putExtra("name", "Tiny Linux"));
		settle(1000);
		assertTrue(shows("failureLayout"));
		assertTrue(((TextView) view("errorMessageText")).getText().toString().contains("corrupted"));

		tap("deleteAllButton");
		// Delete all keeps the unreadable text byte for byte in old-roms-data.json before starting
		// a fresh list that holds only the new entry.
		assertEquals("[{\"imgName\":", FileUtils.readFile(vm + "/old-roms-data.json"));
		assertEquals(1, vmList().size());
		assertEquals("Tiny Linux", vmList().get(0).get("imgName"));
		assertTrue(shows("successLayout"));
	}

	@Test
	public void getAndCreateFetchesAndOpensCvecOrClosesWithoutUrl() {
		launch(new Intent(context(), GetandcreatevmActivity.class).putExtra("url", VM_URL));
		settle(3000);
		assertTrue(current() instanceof CvecActivity);
		assertEquals("Tiny Linux", current().getIntent().getStringExtra("name"));
		String vmid = current().getIntent().getStringExtra("vmid");
		assertTrue(vmid.matches("[a-j]?\\d+"));
		assertEquals(vmid, FileUtils.readFile(vm + "/roms/Tiny Linux/vmID.txt"));
		assertEquals(1, vmList().size());

		Activity noUrl = launch(GetandcreatevmActivity.class);
		settle(100);
		// The toast is in English because the CvecActivity opened earlier in this test stored
		// English as the language.
		assertTrue(noUrl.isFinishing());
		// CvecActivity stored English as the language.
		assertEquals("An error occurred and cannot continue.", ShadowToast.getTextOfLatestToast());
	}

	private void tapItem(ChontepActivity picker, int position) {
		ListView list = picker.fileListView;
		// Builds the row view through the adapter and clicks it with its position as both position
		// and id, which is what a real tap on that row reports.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		settle(300);
	}

	private String chosen() {
		return context().getSharedPreferences("file", Context.MODE_PRIVATE).getString("choosed", null);
	}

	@Test
	public void fileModeEntersGoesUpAcceptsAllowedTypesAndRefusesOthers() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		context().getSharedPreferences("ngonngu", Context.MODE_PRIVATE).edit().putString("ngonngu", "en").commit();
		String base = FileUtils.getExternalStorageDir() + "/vms";
		FileUtils.writeFile(base + "/A/A/disk.qcow2", "disk");
		FileUtils.writeFile(base + "/A/A/notes.txt", "notes");
		FileUtils.createDirectory(base + "/A/B");
		// "qcow2|img" lists the accepted extensions separated by "|"; notes.txt falls outside it.
		ChontepActivity picker = launch(new Intent(context(), ChontepActivity.class).putExtra("fileorfolder", "file").putExtra("type", "qcow2|img"));
		// The user has gone down to vms/A/A; Back goes to vms/A, not to wherever deleting every "A" leads.
		picker.currentPath = base + "/A/A";
		back();
		// The parent path is shown with a trailing slash.
		assertEquals(base + "/A/", picker.pathText.getText().toString());
		assertEquals(Arrays.asList(base + "/A/A", base + "/A/B"), paths(picker));

		tapItem(picker, 0);
		assertEquals("A", picker.titleText.getText().toString());
		assertEquals(Arrays.asList(base + "/A/A/disk.qcow2", base + "/A/A/notes.txt"), paths(picker));

		tapItem(picker, 1);
		// A refused type shows a dialog and stores nothing; whatsNewButton here is that dialog's
		// button, which closes it before the next tap.
		assertTrue(texts().contains("File format is not supported. Try with a different format."));
		assertNull(chosen());
		tap("whatsNewButton");

		tapItem(picker, 0);
		assertEquals(base + "/A/A/disk.qcow2", chosen());
		assertNull(current());
	}

	private static ArrayList<String> paths(ChontepActivity picker) {
		ArrayList<String> paths = new ArrayList<>();
		// Each list row keeps its full path under the key "a".
		for (HashMap<String, Object> item : picker.fileItems) paths.add(item.get("a").toString());
		return paths;
	}

	@Test
	public void folderModeAcceptsTheCurrentFolderButNotInternalStorage() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		String folder = FileUtils.getExternalStorageDir() + "/vms/A";
		FileUtils.createDirectory(folder);
		ChontepActivity picker = launch(new Intent(context(), ChontepActivity.class).putExtra("fileorfolder", "folder").putExtra("type", ""));
		tap("updateButton");
		// No language preference is set, so the warning is in Vietnamese; accepting the storage
		// root itself is refused.
		assertTrue(texts().contains("Bạn đang cố gắng chọn bộ nhớ trong."));
		assertNull(chosen());
		tap("whatsNewButton");

		// Moving one folder down makes updateButton accept that folder, store it and close the
		// picker.
		picker.currentPath = folder;
		tap("updateButton");
		assertEquals(folder, chosen());
		assertNull(current());
	}

	@Test
	public void cthtStoresTheFirstPickedFilesPath() {
		CthtActivity screen = launch(CthtActivity.class);
		tap("accept_text");
		Intent pick = null;
		// Keeps the last GET_CONTENT intent the screen sent, so other intents in outside are
		// ignored.
		for (Intent sent : outside) if (Intent.ACTION_GET_CONTENT.equals(sent.getAction())) pick = sent;
		assertEquals("*/*", pick.getType());
		assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

		String iso = FileUtils.getExternalStorageDir() + "/Download/a.iso";
		ClipData picked = new ClipData("files", new String[] {"*/*"}, new ClipData.Item(Uri.fromFile(new File(iso))));
		picked.addItem(new ClipData.Item(Uri.fromFile(new File(FileUtils.getExternalStorageDir() + "/Download/b.img"))));
		Intent result = new Intent();
		result.setClipData(picked);
		// Two files come back in the ClipData, but only the first one's path is stored.
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, result);
		assertEquals(iso, chosen());
		assertTrue(screen.isFinishing());
	}
}
