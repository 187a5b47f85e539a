// Stand-in for the internet hosts the app calls (names in stubs/hosts point here): an HTTPS server on
// 127.0.0.1:443 that routes by Host: the AI endpoint answers from the question, Storage download URLs
// serve the Storage folder's files, and any other GET serves stubs/www/<host>/<path>.
package standin;

import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class HttpsStandIn {
	private static HttpsServer server;
	private static ExecutorService executor;

	private HttpsStandIn() {
	}

	/** Starts the server once per JVM (key store: system property stub.keystore, password changeit). */
	public static synchronized void start() {
		if (server != null) {
			return;
		}
		try {
			char[] password = "changeit".toCharArray();
			KeyStore keys = KeyStore.getInstance("JKS");
			try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-https-key.jks"))) {
				keys.load(in, password);
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(keys, password);
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(kmf.getKeyManagers(), null, null);
			HttpsServer created;
			try {
				created = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
			}
			catch (BindException e) {
				if (alreadyServed()) {
					return;
				}
				throw new IllegalStateException("127.0.0.1:443 is taken by something that is not this stand-in", e);
			}
			created.setHttpsConfigurator(new HttpsConfigurator(ssl));
			executor = Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "https-stand-in");
				t.setDaemon(true);
				return t;
			});
			created.setExecutor(executor);
			created.createContext("/", HttpsStandIn::handle);
			created.start();
			server = created;
		}
		catch (IOException | java.security.GeneralSecurityException e) {
			throw new IllegalStateException("Cannot start the HTTPS stand-in", e);
		}
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			executor.shutdownNow();
			server = null;
			executor = null;
		}
	}

	/** Another stand-in (e.g. the start command's) already answers with a certificate this JVM trusts. */
	private static boolean alreadyServed() {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL("https://www.google.com/").openConnection();
			c.setConnectTimeout(2000);
			c.setReadTimeout(2000);
			return c.getResponseCode() == 200;
		}
		catch (IOException e) {
			return false;
		}
	}

	private static void handle(HttpExchange exchange) throws IOException {
		try {
			String host = exchange.getRequestHeaders().getFirst("Host");
			host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
			String path = exchange.getRequestURI().getRawPath();
			String method = exchange.getRequestMethod();
			// The API key the real service requires is never checked, and the model and settings
			// are ignored: only the last turn of contents is read and echoed back.
			if (host.equals("generativelanguage.googleapis.com") && method.equals("POST") && path.endsWith(":generateContent")) {
				answerQuestion(exchange);
			}
			else if (host.equals("firebasestorage.googleapis.com") && method.equals("GET") && path.startsWith("/v0/b/") && path.contains("/o/")) {
				// The query string is dropped, so the file's bytes are served with or without
				// alt=media or a token, whereas the real service returns the object's metadata
				// JSON without alt=media and applies its access rules.
				String object = URLDecoder.decode(path.substring(path.indexOf("/o/") + 3).replace("+", "%2B"), "UTF-8");
				sendFile(exchange, new File(storageFolder(), object), storageFolder());
			}
			else if (method.equals("GET")) {
				File site = new File(stubFolder("www"), host);
				String local = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
				File file = new File(site, local.endsWith("/") ? local + "index.html" : local);
				sendFile(exchange, file, site);
			}
			else {
				send(exchange, 405, "text/plain", "Method not allowed".getBytes(StandardCharsets.UTF_8));
			}
		}
		finally {
			exchange.close();
		}
	}

	/** Reads {"contents":[{"parts":[{"text":...}]}]} and answers in the API's shape with "You asked: <question>". */
	private static void answerQuestion(HttpExchange exchange) throws IOException {
		String question = "";
		try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
			JsonArray contents = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("contents");
			JsonObject last = contents.get(contents.size() - 1).getAsJsonObject();
			StringBuilder text = new StringBuilder();
			for (JsonElement part : last.getAsJsonArray("parts")) {
				if (part.getAsJsonObject().has("text")) {
					text.append(part.getAsJsonObject().get("text").getAsString());
				}
			}
			question = text.toString();
		}
		catch (RuntimeException e) {
			send(exchange, 400, "application/json", "{\"error\":{\"code\":400,\"message\":\"Invalid JSON payload received.\",\"status\":\"INVALID_ARGUMENT\"}}".getBytes(StandardCharsets.UTF_8));
			return;
		}
		JsonObject part = new JsonObject();
		part.addProperty("text", "You asked: " + question);
		JsonArray parts = new JsonArray();
		parts.add(part);
		JsonObject content = new JsonObject();
		content.add("parts", parts);
		content.addProperty("role", "model");
		JsonObject candidate = new JsonObject();
		candidate.add("content", content);
		candidate.addProperty("finishReason", "STOP");
		candidate.addProperty("index", 0);
		JsonArray candidates = new JsonArray();
		candidates.add(candidate);
		JsonObject reply = new JsonObject();
		reply.add("candidates", candidates);
		send(exchange, 200, "application/json; charset=UTF-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
	}

	/** Serves file if it lies inside root, else 404. */
	private static void sendFile(HttpExchange exchange, File file, File root) throws IOException {
		File canonical = file.getCanonicalFile();
		if (!canonical.getPath().startsWith(root.getCanonicalPath() + File.separator) || !canonical.isFile()) {
			send(exchange, 404, "text/html; charset=UTF-8", "<html><body>Not Found</body></html>".getBytes(StandardCharsets.UTF_8));
			return;
		}
		send(exchange, 200, contentType(canonical.getName()), Files.readAllBytes(canonical.toPath()));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String contentType(String name) {
		String n = name.toLowerCase();
		if (n.endsWith(".html") || n.endsWith(".htm")) {
			return "text/html; charset=UTF-8";
		}
		if (n.endsWith(".json")) {
			return "application/json; charset=UTF-8";
		}
		if (n.endsWith(".png")) {
			return "image/png";
		}
		if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
			return "image/jpeg";
		}
		if (n.endsWith(".webp")) {
			return "image/webp";
		}
		if (n.endsWith(".apk")) {
			return "application/vnd.android.package-archive";
		}
		if (n.endsWith(".txt")) {
			return "text/plain; charset=UTF-8";
		}
		return "application/octet-stream";
	}

	private static File stubFolder(String name) {
		String stubs = System.getProperty("stub.dir");
		return new File(stubs != null && !stubs.isEmpty() ? stubs : "stubs", name);
	}

	private static File storageFolder() {
		return FirebaseStorage.folder();
	}
}
