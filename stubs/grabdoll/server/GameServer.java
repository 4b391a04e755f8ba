/*
 * Stand-in for the game's server (www.service.example/GrabDoll_Web), which is not reachable here.
 * A plain HTTP server on loopback that answers the coin pusher's dollPusherOperation_Tan.do:
 * it keeps each user's balance, starting from the amount its starter gives;
 * message 1 inserts a coin (status -1 when the balance is below proPrice, else the balance drops by proPrice),
 * 2 (swing) and 3 (periodic check) answer status 0; each coin inserted pushes out one coin,
 * reported as cionCount on the next message 3 and added back to the balance; cost is the balance after it.
 * The app reaches it through the JVM's http.proxyHost / http.proxyPort settings.
 */
package grabdoll.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class GameServer {

    private final int startBalance;
    private final Map<String, Integer> balances = new HashMap<>();
    private final Map<String, Integer> pushedOut = new HashMap<>();
    private final HttpServer server;

    public GameServer(int startBalance) throws IOException {
        this.startBalance = startBalance;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/GrabDoll_Web/dollPusherOperation_Tan.do", this::handle);
        server.start();
    }

    /** Points the JVM's HTTP requests at this server. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        int code = 200;
        String body;
        try {
            body = operate(new JSONObject(query.substring(query.indexOf("mapStr=") + "mapStr=".length()))).toString();
        } catch (JSONException | RuntimeException e) {
            code = 400;
            body = String.valueOf(e.getMessage());
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject operate(JSONObject request) throws JSONException {
        String user = request.getString("user_id");
        int balance = balances.getOrDefault(user, startBalance);
        int status = 0;
        int coins = 0;
        switch (request.getString("message")) {
            case "1":
                int price = Integer.parseInt(request.getString("proPrice"));
                if (balance < price) {
                    status = -1;
                } else {
                    balance -= price;
                    pushedOut.merge(user, 1, Integer::sum);
                }
                break;
            case "3":
                coins = pushedOut.getOrDefault(user, 0);
                pushedOut.remove(user);
                balance += coins;
                break;
        }
        balances.put(user, balance);
        return new JSONObject().put("status", status).put("cost", balance).put("cionCount", coins);
    }
}
