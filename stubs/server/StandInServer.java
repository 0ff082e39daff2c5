// Stand-in for the publisher's server behind native-lib's addresses: app lists with icons, fuel prices by city, privacy page.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public class StandInServer {
	static final Path DATA = Path.of("stubs", "server", "data");
	static final String JSON = "application/json; charset=utf-8";

	public static void main(String[] args) throws IOException {
		System.setProperty("java.awt.headless", "true");
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8733;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/apps/", StandInServer::apps);
		server.createContext("/icons/", StandInServer::icon);
		server.createContext("/prices/", StandInServer::prices);
		server.createContext("/privacy", StandInServer::privacy);
		server.setExecutor(Executors.newFixedThreadPool(4));
		server.start();
		System.out.println("StandInServer listening on http://127.0.0.1:" + port);
	}

	// POST /apps/home and /apps/exit with form field packagename: the apps of apps.json, icons on this server.
	static void apps(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		if (!path.equals("/apps/home") && !path.equals("/apps/exit")) { send(ex, 404, "text/plain", "not found"); return; }
		if (!ex.getRequestMethod().equals("POST")) { send(ex, 405, "text/plain", "POST only"); return; }
		String pkg = params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("packagename");
		if (pkg == null || pkg.isEmpty()) { send(ex, 400, "text/plain", "packagename missing"); return; }
		String host = ex.getRequestHeaders().getFirst("Host");
		if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
		StringBuilder out = new StringBuilder("{\"data\":[");
		for (Map<?, ?> app : apps()) {
			if (out.charAt(out.length() - 1) == '}') out.append(',');
			out.append("{\"AppName\":").append(q(app.get("AppName")))
					.append(",\"PkgName\":").append(q(app.get("PkgName")))
					.append(",\"AppIcon\":").append(q("http://" + host + "/icons/" + app.get("PkgName") + ".png")).append('}');
		}
		send(ex, 200, JSON, out.append("]}").toString());
	}

	// GET /icons/<package>.png: a solid square in the app's colour from apps.json.
	static void icon(HttpExchange ex) throws IOException {
		String name = ex.getRequestURI().getPath().substring("/icons/".length());
		for (Map<?, ?> app : apps()) {
			if (name.equals(app.get("PkgName") + ".png")) {
				int[] pixels = new int[96 * 96];
				Arrays.fill(pixels, Color.decode((String) app.get("IconColor")).getRGB());
				BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
				image.setRGB(0, 0, 96, 96, pixels, 0, 96);
				ByteArrayOutputStream png = new ByteArrayOutputStream();
				ImageIO.write(image, "png", png);
				send(ex, 200, "image/png", png.toByteArray());
				return;
			}
		}
		send(ex, 404, "text/plain", "no such icon");
	}

	// GET /prices/petrol?city=<code> and /prices/diesel?city=<code>: base price plus each company's offset, dated today.
	static void prices(HttpExchange ex) throws IOException {
		String fuel = ex.getRequestURI().getPath().substring("/prices/".length());
		if (!fuel.equals("petrol") && !fuel.equals("diesel")) { send(ex, 404, "text/plain", "not found"); return; }
		String city = params(ex.getRequestURI().getRawQuery()).get("city");
		if (city == null) { send(ex, 400, "text/plain", "city missing"); return; }
		Map<?, ?> data = (Map<?, ?>) read("prices.json");
		Map<?, ?> base = null;
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) data.get("cities")).entrySet())
			if (((String) entry.getKey()).toLowerCase(Locale.ROOT).equals(city.trim().toLowerCase(Locale.ROOT))) base = (Map<?, ?>) entry.getValue();
		StringBuilder out = new StringBuilder("{\"data\":[");
		if (base != null) {
			String date = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
			for (Object o : (List<?>) data.get("companies")) {
				Map<?, ?> company = (Map<?, ?>) o;
				BigDecimal price = ((BigDecimal) base.get(fuel)).add((BigDecimal) company.get("offset")).setScale(2, RoundingMode.HALF_UP);
				if (out.charAt(out.length() - 1) == '}') out.append(',');
				out.append("{\"company\":").append(q(company.get("name")))
						.append(",\"price\":").append(q(price.toPlainString()))
						.append(",\"date\":").append(q(date)).append('}');
			}
		}
		send(ex, 200, JSON, out.append("]}").toString());
	}

	// GET /privacy: the policy page.
	static void privacy(HttpExchange ex) throws IOException {
		if (!ex.getRequestURI().getPath().equals("/privacy")) { send(ex, 404, "text/plain", "not found"); return; }
		send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(DATA.resolve("privacy.html")));
	}

	@SuppressWarnings("unchecked")
	static List<Map<?, ?>> apps() throws IOException {
		return (List<Map<?, ?>>) ((Map<?, ?>) read("apps.json")).get("apps");
	}

	static Map<String, String> params(String raw) {
		Map<String, String> params = new HashMap<>();
		if (raw == null) return params;
		for (String pair : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			if (!kv[0].isEmpty()) params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return params;
	}

	static void send(HttpExchange ex, int code, String type, String body) throws IOException {
		send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
	}
	static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) { out.write(body); }
	}

	static String q(Object value) {
		return "\"" + String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	static Object read(String file) throws IOException {
		return new Json(Files.readString(DATA.resolve(file))).value();
	}

	// A small JSON reader for the data files: objects, arrays, strings (escapes \" and \\ only) and numbers (as BigDecimal).
	static final class Json {
		final String s;
		int i;
		Json(String s) { this.s = s; }
		char next() {
			while (Character.isWhitespace(s.charAt(i))) i++;
			return s.charAt(i++);
		}
		Object value() {
			char c = next();
			if (c == '{' || c == '[') {
				Map<String, Object> map = new LinkedHashMap<>();
				List<Object> list = new ArrayList<>();
				if (next() != (c == '{' ? '}' : ']')) {
					i--;
					do {
						if (c == '[') list.add(value());
						else { String key = (String) value(); next(); map.put(key, value()); }
					} while (next() == ',');
				}
				return c == '{' ? map : list;
			}
			if (c == '"') {
				StringBuilder b = new StringBuilder();
				for (char d; (d = s.charAt(i++)) != '"'; ) b.append(d == '\\' ? s.charAt(i++) : d);
				return b.toString();
			}
			// Any value that is not an object, array or string is read as a number. The JSON
			// literals true, false and null therefore make BigDecimal throw NumberFormatException,
			// where a standard JSON parser would accept them.
			int start = i - 1;
			while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) i++;
			return new BigDecimal(s.substring(start, i));
		}
	}
}
