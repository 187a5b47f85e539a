// Stand-in for the Firebase Realtime Database snapshot: an unchanging view of one location, read as
// plain values (HashMap, ArrayList, String, Long, Double, Boolean) or converted to a requested type.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
	private final DatabaseReference ref;
	private final Object value;

	DataSnapshot(DatabaseReference ref, Object value) {
		this.ref = ref;
		this.value = value;
	}

	public String getKey() {
		return ref.getKey();
	}

	public boolean exists() {
		return value != null;
	}

	public DataSnapshot child(String path) {
		return new DataSnapshot(ref.child(path), StandInTree.valueAt(value, StandInTree.split(path)));
	}

	public boolean hasChild(String path) {
		return StandInTree.valueAt(value, StandInTree.split(path)) != null;
	}

	public long getChildrenCount() {
		return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
	}

	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				children.add(new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue()));
			}
		}
		return children;
	}

	public Object getValue() {
		return plain(value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue(Class<T> type) {
		return (T) convert(value, type);
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> indicator) {
		return (T) convert(value, indicator.type());
	}

	/** Objects come back as HashMap; objects whose keys are mostly 0..n come back as ArrayList, as the real client does. */
	static Object plain(Object node) {
		if (!(node instanceof Map)) {
			return node;
		}
		Map<?, ?> map = (Map<?, ?>) node;
		int max = -1;
		boolean indexed = true;
		for (Object key : map.keySet()) {
			Integer i = StandInTree.asInt((String) key);
			if (i == null || i < 0) {
				indexed = false;
				break;
			}
			max = Math.max(max, i);
		}
		if (indexed && max < 2 * map.size()) {
			ArrayList<Object> list = new ArrayList<>();
			for (int i = 0; i <= max; i++) {
				list.add(plain(map.get(String.valueOf(i))));
			}
			return list;
		}
		HashMap<String, Object> result = new HashMap<>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			result.put((String) entry.getKey(), plain(entry.getValue()));
		}
		return result;
	}

	private static Object convert(Object node, Type type) {
		if (node == null) {
			return null;
		}
		if (type instanceof WildcardType) {
			return convert(node, ((WildcardType) type).getUpperBounds()[0]);
		}
		if (type instanceof TypeVariable) {
			return plain(node);
		}
		Class<?> raw;
		Type[] arguments = null;
		if (type instanceof ParameterizedType) {
			raw = (Class<?>) ((ParameterizedType) type).getRawType();
			arguments = ((ParameterizedType) type).getActualTypeArguments();
		}
		else if (type instanceof Class) {
			raw = (Class<?>) type;
		}
		else {
			return plain(node);
		}
		if (raw == Object.class) {
			return plain(node);
		}
		if (Map.class.isAssignableFrom(raw)) {
			Object p = plain(node);
			if (!(p instanceof Map)) {
				throw new DatabaseException("Expected a Map while deserializing, but got a " + p.getClass());
			}
			Type valueType = arguments == null ? Object.class : arguments[1];
			HashMap<String, Object> result = new HashMap<>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
				result.put((String) entry.getKey(), convert(entry.getValue(), valueType));
			}
			return result;
		}
		if (List.class.isAssignableFrom(raw) || raw == Iterable.class || raw == java.util.Collection.class) {
			Object p = plain(node);
			if (!(p instanceof List)) {
				throw new DatabaseException("Expected a List while deserializing, but got a " + p.getClass());
			}
			Type itemType = arguments == null ? Object.class : arguments[0];
			ArrayList<Object> result = new ArrayList<>();
			Map<?, ?> map = (Map<?, ?>) node;
			for (int i = 0; i < ((List<?>) p).size(); i++) {
				result.add(convert(map.get(String.valueOf(i)), itemType));
			}
			return result;
		}
		if (raw == String.class) {
			if (node instanceof String) {
				return node;
			}
			throw new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to String");
		}
		if (raw == Boolean.class || raw == boolean.class) {
			if (node instanceof Boolean) {
				return node;
			}
			throw new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to boolean");
		}
		if (raw == Long.class || raw == long.class || raw == Integer.class || raw == int.class || raw == Double.class || raw == double.class || raw == Float.class || raw == float.class || raw == Number.class) {
			if (!(node instanceof Number)) {
				throw new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + raw.getSimpleName());
			}
			Number n = (Number) node;
			if (raw == Long.class || raw == long.class) {
				return n.longValue();
			}
			if (raw == Integer.class || raw == int.class) {
				// intValue wraps a value outside the 32-bit range without error, where the real
				// client throws a DatabaseException.
				return n.intValue();
			}
			if (raw == Float.class || raw == float.class) {
				return n.floatValue();
			}
			if (raw == Number.class) {
				return n;
			}
			return n.doubleValue();
		}
		// A class of the app's own: filled field by field.
		Gson gson = new Gson();
		// Gson writes the class's fields directly, private ones included, without calling setters
		// or reading @PropertyName; the real client maps public fields and setters and needs a
		// no-argument constructor.
		return gson.fromJson(gson.toJsonTree(plain(node)), type);
	}

	@Override
	public String toString() {
		return "DataSnapshot { key = " + getKey() + ", value = " + plain(value) + " }";
	}
}
