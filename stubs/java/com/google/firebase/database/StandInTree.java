// Stand-in for the Firebase Realtime Database's storage and event engine: one in-memory JSON tree per
// process, listener registrations, and event delivery on the Android main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

final class StandInTree {

	/** Children are ordered like the real service orders keys: 32-bit integer keys first, by value, then the rest as text. */
	static final Comparator<String> KEY_ORDER = new Comparator<String>() {
		@Override
		public int compare(String a, String b) {
			Integer ia = asInt(a);
			Integer ib = asInt(b);
			if (ia != null && ib != null) {
				int c = Integer.compare(ia, ib);
				return c != 0 ? c : a.compareTo(b);
			}
			if (ia != null) {
				return -1;
			}
			if (ib != null) {
				return 1;
			}
			return a.compareTo(b);
		}
	};

	/** One attached listener: the query it watches and whether it is still attached. */
	static final class Registration {
		final Query query;
		final Object listener;
		boolean active = true;

		Registration(Query query, Object listener) {
			this.query = query;
			this.listener = listener;
		}
	}

	private static final Object LOCK = new Object();
	/** Nodes are never changed once in the tree (a write copies the maps on its path), so snapshots can share them. */
	private static Object root;
	private static boolean loaded;
	private static int generation;
	private static final List<Registration> registrations = new ArrayList<>();

	private StandInTree() {
	}

	static void reset(String seedPath) {
		synchronized (LOCK) {
			generation++;
			for (Registration r : registrations) {
				r.active = false;
			}
			registrations.clear();
			root = seedPath == null ? null : load(seedPath);
			loaded = true;
		}
	}

	private static void ensureLoaded() {
		if (!loaded) {
			String seed = System.getProperty("firebase.database.seed");
			root = seed == null || seed.isEmpty() ? null : load(seed);
			loaded = true;
		}
	}

	private static Object load(String path) {
		try (Reader reader = new InputStreamReader(Files.newInputStream(new File(path).toPath()), StandardCharsets.UTF_8)) {
			return fromJson(JsonParser.parseReader(reader));
		}
		catch (Exception e) {
			throw new IllegalStateException("Cannot read the seed database " + path, e);
		}
	}

	private static Object fromJson(JsonElement e) {
		if (e == null || e.isJsonNull()) {
			return null;
		}
		if (e.isJsonObject()) {
			TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
			for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) {
				Object v = fromJson(entry.getValue());
				if (v != null) {
					map.put(entry.getKey(), v);
				}
			}
			return map.isEmpty() ? null : map;
		}
		if (e.isJsonArray()) {
			TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
			int i = 0;
			for (JsonElement item : e.getAsJsonArray()) {
				Object v = fromJson(item);
				if (v != null) {
					map.put(String.valueOf(i), v);
				}
				i++;
			}
			return map.isEmpty() ? null : map;
		}
		JsonPrimitive p = e.getAsJsonPrimitive();
		if (p.isBoolean()) {
			return p.getAsBoolean();
		}
		if (p.isString()) {
			return p.getAsString();
		}
		String text = p.getAsString();
		if (text.contains(".") || text.contains("e") || text.contains("E")) {
			return normalizeNumber(p.getAsDouble());
		}
		return p.getAsLong();
	}

	/** Turns a value the app writes into the tree's form: maps, String, Long, Double, Boolean; null and empty maps mean "nothing". */
	static Object normalize(Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof String || value instanceof Boolean) {
			return value;
		}
		if (value instanceof Character) {
			return value.toString();
		}
		if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
			return ((Number) value).longValue();
		}
		if (value instanceof Number) {
			return normalizeNumber(((Number) value).doubleValue());
		}
		if (value instanceof Map) {
			TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				Object v = normalize(entry.getValue());
				if (v != null) {
					map.put(String.valueOf(entry.getKey()), v);
				}
			}
			return map.isEmpty() ? null : map;
		}
		if (value instanceof Collection || value.getClass().isArray()) {
			List<Object> items = new ArrayList<>();
			if (value instanceof Collection) {
				items.addAll((Collection<?>) value);
			}
			else {
				for (int i = 0; i < Array.getLength(value); i++) {
					items.add(Array.get(value, i));
				}
			}
			TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
			for (int i = 0; i < items.size(); i++) {
				Object v = normalize(items.get(i));
				if (v != null) {
					map.put(String.valueOf(i), v);
				}
			}
			return map.isEmpty() ? null : map;
		}
		// Any other object is stored through its fields, as a bean would be.
		Gson gson = new Gson();
		// Gson reads every non-transient field, private ones too, and ignores getters, whereas the
		// real client maps an object through its public getters and public fields.
		return fromJson(gson.toJsonTree(value));
	}

	private static Object normalizeNumber(double d) {
		if (!Double.isInfinite(d) && !Double.isNaN(d) && d == Math.rint(d) && Math.abs(d) < 9.0E15) {
			return (long) d;
		}
		return d;
	}

	static Integer asInt(String key) {
		if (key.isEmpty() || key.length() > 11) {
			return null;
		}
		try {
			int v = Integer.parseInt(key);
			return String.valueOf(v).equals(key) ? v : null;
		}
		catch (NumberFormatException e) {
			return null;
		}
	}

	static String[] split(String path) {
		List<String> parts = new ArrayList<>();
		if (path != null) {
			for (String part : path.split("/")) {
				if (!part.isEmpty()) {
					parts.add(part);
				}
			}
		}
		return parts.toArray(new String[0]);
	}

	static String join(String[] segments) {
		StringBuilder sb = new StringBuilder();
		for (String s : segments) {
			sb.append('/').append(s);
		}
		return sb.length() == 0 ? "/" : sb.toString();
	}

	static Object valueAt(Object node, String[] segments) {
		for (String s : segments) {
			if (!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(s);
		}
		return node;
	}

	@SuppressWarnings("unchecked")
	private static Object with(Object node, String[] segments, int index, Object value) {
		if (index == segments.length) {
			return value;
		}
		Object child = node instanceof Map ? ((Map<String, Object>) node).get(segments[index]) : null;
		Object newChild = with(child, segments, index + 1, value);
		TreeMap<String, Object> copy = node instanceof Map ? new TreeMap<>((TreeMap<String, Object>) node) : new TreeMap<String, Object>(KEY_ORDER);
		if (newChild == null) {
			copy.remove(segments[index]);
		}
		else {
			copy.put(segments[index], newChild);
		}
		return copy.isEmpty() ? null : copy;
	}

	/** What a query sees: the node itself, or for orderByChild/equalTo its matching children in order. */
	@SuppressWarnings("unchecked")
	static Object view(Object treeRoot, Query query) {
		Object node = valueAt(treeRoot, query.segments);
		if (query.orderByChild == null || !(node instanceof Map)) {
			return query.orderByChild == null || node instanceof Map ? node : null;
		}
		final String[] childPath = split(query.orderByChild);
		List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
		entries.sort(new Comparator<Map.Entry<String, Object>>() {
			@Override
			public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
				int c = compareValues(valueAt(a.getValue(), childPath), valueAt(b.getValue(), childPath));
				return c != 0 ? c : KEY_ORDER.compare(a.getKey(), b.getKey());
			}
		});
		LinkedHashMap<String, Object> result = new LinkedHashMap<>();
		for (Map.Entry<String, Object> entry : entries) {
			if (query.hasEqualTo && !query.equalTo.equals(valueAt(entry.getValue(), childPath))) {
				continue;
			}
			result.put(entry.getKey(), entry.getValue());
		}
		return result.isEmpty() ? null : result;
	}

	/** Sort order of child values: nothing, false, true, numbers, text, objects. */
	private static int compareValues(Object a, Object b) {
		int ra = rank(a);
		int rb = rank(b);
		if (ra != rb) {
			return Integer.compare(ra, rb);
		}
		if (a instanceof Boolean) {
			return Boolean.compare((Boolean) a, (Boolean) b);
		}
		if (a instanceof Number) {
			return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
		}
		if (a instanceof String) {
			return ((String) a).compareTo((String) b);
		}
		return 0;
	}

	private static int rank(Object v) {
		if (v == null) {
			return 0;
		}
		if (v instanceof Boolean) {
			return ((Boolean) v) ? 2 : 1;
		}
		if (v instanceof Number) {
			return 3;
		}
		if (v instanceof String) {
			return 4;
		}
		return 5;
	}

	static DataSnapshot snapshot(Query query) {
		synchronized (LOCK) {
			ensureLoaded();
			return new DataSnapshot(query.getRef(), view(root, query));
		}
	}

	/** Writes each (path, value) pair in one step, then queues the events the change causes. */
	static void write(String[][] paths, Object[] values) {
		synchronized (LOCK) {
			ensureLoaded();
			Object before = root;
			Object after = root;
			for (int i = 0; i < paths.length; i++) {
				after = with(after, paths[i], 0, normalize(values[i]));
			}
			root = after;
			// As with the real client, a write's child events come before its value events.
			for (Registration r : new ArrayList<>(registrations)) {
				if (r.listener instanceof ChildEventListener) {
					queueChanges(r, view(before, r.query), view(after, r.query));
				}
			}
			for (Registration r : new ArrayList<>(registrations)) {
				if (!(r.listener instanceof ChildEventListener)) {
					queueChanges(r, view(before, r.query), view(after, r.query));
				}
			}
		}
	}

	static void attach(Query query, Object listener) {
		synchronized (LOCK) {
			ensureLoaded();
			Registration r = new Registration(query, listener);
			registrations.add(r);
			Object current = view(root, query);
			if (listener instanceof ChildEventListener) {
				if (current instanceof Map) {
					String previous = null;
					for (Map.Entry<?, ?> entry : ((Map<?, ?>) current).entrySet()) {
						queueChild(r, 0, (String) entry.getKey(), entry.getValue(), previous);
						previous = (String) entry.getKey();
					}
				}
			}
			else {
				queueValue(r, current);
			}
		}
	}

	static void attachOnce(Query query, final ValueEventListener listener) {
		synchronized (LOCK) {
			ensureLoaded();
			final DataSnapshot snapshot = new DataSnapshot(query.getRef(), view(root, query));
			final int gen = generation;
			post(new Runnable() {
				@Override
				public void run() {
					if (gen == generation) {
						listener.onDataChange(snapshot);
					}
				}
			});
		}
	}

	/** Detaches the listener from the location, whatever query it was attached with there. */
	static void detach(Query query, Object listener) {
		synchronized (LOCK) {
			Iterator<Registration> it = registrations.iterator();
			while (it.hasNext()) {
				Registration r = it.next();
				if (r.listener == listener && r.query.path().equals(query.path())) {
					r.active = false;
					it.remove();
				}
			}
		}
	}

	private static void queueChanges(Registration r, Object before, Object after) {
		if (before == after || (before != null && before.equals(after))) {
			return;
		}
		if (!(r.listener instanceof ChildEventListener)) {
			queueValue(r, after);
			return;
		}
		Map<?, ?> oldChildren = before instanceof Map ? (Map<?, ?>) before : new TreeMap<String, Object>();
		Map<?, ?> newChildren = after instanceof Map ? (Map<?, ?>) after : new TreeMap<String, Object>();
		for (Map.Entry<?, ?> entry : oldChildren.entrySet()) {
			if (!newChildren.containsKey(entry.getKey())) {
				queueChild(r, 2, (String) entry.getKey(), entry.getValue(), null);
			}
		}
		String previous = null;
		for (Map.Entry<?, ?> entry : newChildren.entrySet()) {
			if (!oldChildren.containsKey(entry.getKey())) {
				queueChild(r, 0, (String) entry.getKey(), entry.getValue(), previous);
			}
			previous = (String) entry.getKey();
		}
		previous = null;
		for (Map.Entry<?, ?> entry : newChildren.entrySet()) {
			Object old = oldChildren.get(entry.getKey());
			if (old != null && !old.equals(entry.getValue())) {
				queueChild(r, 1, (String) entry.getKey(), entry.getValue(), previous);
			}
			previous = (String) entry.getKey();
		}
	}

	private static void queueValue(final Registration r, Object value) {
		final DataSnapshot snapshot = new DataSnapshot(r.query.getRef(), value);
		final int gen = generation;
		post(new Runnable() {
			@Override
			public void run() {
				// Only onDataChange is ever called; this stub never calls onCancelled, unlike the
				// real client, which calls it when the server refuses a read.
				if (r.active && gen == generation) {
					((ValueEventListener) r.listener).onDataChange(snapshot);
				}
			}
		});
	}

	/** kind: 0 added, 1 changed, 2 removed. */
	private static void queueChild(final Registration r, final int kind, String key, Object value, final String previous) {
		final DataSnapshot snapshot = new DataSnapshot(r.query.getRef().child(key), value);
		final int gen = generation;
		post(new Runnable() {
			@Override
			public void run() {
				if (!r.active || gen != generation) {
					return;
				}
				ChildEventListener listener = (ChildEventListener) r.listener;
				// No moved event is ever queued, whereas the real client calls onChildMoved when a
				// change reorders children under orderByChild.
				if (kind == 0) {
					listener.onChildAdded(snapshot, previous);
				}
				else if (kind == 1) {
					listener.onChildChanged(snapshot, previous);
				}
				else {
					listener.onChildRemoved(snapshot);
				}
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
	private static final Random random = new Random();
	private static long lastPushTime;
	private static final int[] lastRandom = new int[12];

	/** 20-character keys: 8 characters of time, then 12 that count up within one millisecond, so keys sort in creation order. */
	static synchronized String pushKey() {
		long now = System.currentTimeMillis();
		if (now <= lastPushTime) {
			now = lastPushTime;
			int i = 11;
			while (i >= 0 && lastRandom[i] == 63) {
				lastRandom[i] = 0;
				i--;
			}
			if (i >= 0) {
				lastRandom[i]++;
			}
			else {
				now++;
			}
		}
		else {
			for (int i = 0; i < 12; i++) {
				lastRandom[i] = random.nextInt(64);
			}
		}
		lastPushTime = now;
		char[] key = new char[20];
		long t = now;
		for (int i = 7; i >= 0; i--) {
			key[i] = PUSH_CHARS.charAt((int) (t % 64));
			t /= 64;
		}
		for (int i = 0; i < 12; i++) {
			key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
		}
		return new String(key);
	}
}
