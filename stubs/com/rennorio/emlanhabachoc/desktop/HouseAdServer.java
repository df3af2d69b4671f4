// Stand-in for the house-ad feed host, which can't be had here: a small local HTTP server that
// serves the files under a folder, by default stubs/house-ads (the feed and its banner images).
package com.rennorio.emlanhabachoc.desktop;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class HouseAdServer {
    public static HttpServer start(Path root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            boolean found = Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Arguments: the folder (default stubs/house-ads) and the port (default 8765). */
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args.length > 0 ? args[0] : "stubs/house-ads").toAbsolutePath();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        start(root, port);
        System.out.println("House ads from " + root + " at http://localhost:" + port);
    }
}
