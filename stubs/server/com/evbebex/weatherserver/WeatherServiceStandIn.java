package com.evbebex.weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the remote weather service (not a real product's API): a small HTTP server on this
 * machine's loopback address that answers the calls of com.evbebex.weatherapi.WeatherApiService
 * from JSON files. The folder holds one sub-folder per place, named by the place's key, with
 * location.json, current.json, hourly.json and daily.json. A place without a folder, or a
 * request this API does not have, is answered with 404. The "apikey" parameter is not checked.
 * Run: java com.evbebex.weatherserver.WeatherServiceStandIn 8765 stubs/server/sample
 */
public final class WeatherServiceStandIn {
    private static final Pattern KEY = Pattern.compile("[A-Za-z0-9_-]+");

    private final HttpServer server;
    private final File folder;

    private WeatherServiceStandIn(HttpServer server, File folder) {
        this.server = server;
        this.folder = folder;
    }

    public static void main(String[] args) throws IOException {
        WeatherServiceStandIn standIn = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Weather service stand-in on port " + standIn.getPort() + " serving " + args[1]);
    }

    /** Starts serving the folder on the port (0: any free port). */
    public static WeatherServiceStandIn start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        WeatherServiceStandIn standIn = new WeatherServiceStandIn(server, folder);
        server.createContext("/", standIn::handle);
        server.start();
        return standIn;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        String query = exchange.getRequestURI().getRawQuery();
        String body = null;
        if (path.length == 2 && KEY.matcher(path[1]).matches()) {
            String file = path[0].equals("places") ? "location" : path[0];
            if (file.matches("location|current|hourly|daily")) {
                body = read(new File(new File(folder, path[1]), file + ".json"));
            }
        } else if (path.length == 1 && path[0].equals("geoposition")) {
            body = nearest(Double.parseDouble(param(query, "lat")), Double.parseDouble(param(query, "lon")));
        } else if (path.length == 1 && path[0].equals("search")) {
            body = search(param(query, "q"));
        }
        byte[] bytes = (body != null ? body : "{\"message\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** location.json of the place nearest to the point, or null if there is no place. */
    private String nearest(double lat, double lon) throws IOException {
        String best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String location : locations()) {
            double dLat = number(location, "latitude") - lat;
            double dLon = number(location, "longitude") - lon;
            if (dLat * dLat + dLon * dLon < bestDistance) {
                bestDistance = dLat * dLat + dLon * dLon;
                best = location;
            }
        }
        return best;
    }

    /** JSON array of the location.json of the places whose name contains the text. */
    private String search(String text) throws IOException {
        StringBuilder result = new StringBuilder("[");
        for (String location : locations()) {
            Matcher name = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]*)\"").matcher(location);
            if (name.find() && name.group(1).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                result.append(result.length() > 1 ? "," : "").append(location);
            }
        }
        return result.append("]").toString();
    }

    private List<String> locations() throws IOException {
        List<String> locations = new ArrayList<>();
        File[] places = folder.listFiles(File::isDirectory);
        Arrays.sort(places != null ? places : new File[0]);
        for (File place : places != null ? places : new File[0]) {
            String location = read(new File(place, "location.json"));
            if (location != null) {
                locations.add(location);
            }
        }
        return locations;
    }

    private static String read(File file) throws IOException {
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    private static double number(String json, String name) {
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*(-?[0-9.]+)").matcher(json);
        return matcher.find() ? Double.parseDouble(matcher.group(1)) : Double.NaN;
    }

    private static String param(String query, String name) throws IOException {
        for (String pair : query != null ? query.split("&") : new String[0]) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
            }
        }
        return "";
    }
}
