package com.meltezo.app;

import java.util.LinkedHashMap;

/**
 * Vietnamese text for the exceptions DebugActivity explains, keyed by exception name. Kept in
 * order, so a longer name is tried before a shorter one it contains.
 */
class ErrorMessageMap extends LinkedHashMap<String, String> {

	ErrorMessageMap() {
		put("StringIndexOutOfBoundsException", "Thao tác chuỗi không hợp lệ\n");
		put("IndexOutOfBoundsException", "Thao tác danh sách không hợp lệ\n");
		put("ArithmeticException", "Phép tính số học không hợp lệ\n");
		put("NumberFormatException", "Chuyển đổi số không hợp lệ\n");
		put("ActivityNotFoundException", "Không tìm thấy màn hình để mở\n");
		put("NullPointerException", "Giá trị rỗng không hợp lệ\n");
	}
}
