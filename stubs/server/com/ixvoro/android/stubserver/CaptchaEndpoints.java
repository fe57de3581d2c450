/*
 * Stand-in for the captcha server that com.ixvoro.android.verify talks to: POST /captcha/instance
 * (a new instance; its kind comes from the caller's channel in data/captcha_channels.json),
 * GET /captcha/image?instanceId= (a freshly drawn puzzle for the instance) and POST /captcha/verify
 * (checks the answer against the puzzle last drawn and hands out a token with a ticket or signature).
 * The instances, with what their images show, are kept in data/captcha_instances.json (in memory).
 */
package com.ixvoro.android.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Draws slide, character, rotate and reorder puzzles and checks answers: a slide offset within
 * {@link #SLIDE_TOLERANCE} percent, the asked characters tapped in order, a rotation within
 * {@link #ROTATE_TOLERANCE} degrees, the two swapped tiles. A failed answer spends the puzzle.
 */
class CaptchaEndpoints {

    static final double SLIDE_TOLERANCE = 3;
    static final double TAP_TOLERANCE = 8;
    static final int ROTATE_TOLERANCE = 8;

    private static final int SLIDE_WIDTH = 280;
    private static final int SLIDE_HEIGHT = 134;
    private static final int PIECE_WIDTH = 40;
    private static final String CHARS = "快递网点派件揽收运单中心";

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();

    CaptchaEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "/captcha/instance", this::instance);
        server.route("GET", "/captcha/image", this::image);
        server.route("POST", "/captcha/verify", this::verify);
    }

    /**
     * True once for a token this server handed out for a solved instance, with its ticket or
     * signature: the login spends it.
     */
    synchronized boolean redeem(String instanceId, String token, String validate) {
        JsonObject instance = find(instanceId);
        if (instance == null || token == null || !instance.has("token") || instance.get("token").isJsonNull()) {
            return false;
        }
        boolean good = token.equals(instance.get("token").getAsString())
                && validate != null && validate.equals(instance.get("validate").getAsString());
        if (good) {
            server.array("captcha_instances").remove(instance);
        }
        return good;
    }

    private synchronized StubServer.Reply instance(StubServer.Request request) {
        JsonObject body = request.json();
        String channel = body.has("channel") && !body.get("channel").isJsonNull() ? body.get("channel").getAsString() : "";
        String type = null;
        for (JsonElement e : server.array("captcha_channels")) {
            if (e.getAsJsonObject().get("channel").getAsString().equals(channel)) {
                type = e.getAsJsonObject().get("type").getAsString();
            }
        }
        if (type == null) {
            return StubServer.fail("4004", "未知渠道: " + channel, null);
        }
        JsonObject instance = new JsonObject();
        instance.addProperty("id", UUID.randomUUID().toString());
        instance.addProperty("type", type);
        server.array("captcha_instances").add(instance);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", instance.get("id").getAsString());
        info.put("type", type);
        return StubServer.ok(info);
    }

    private synchronized StubServer.Reply image(StubServer.Request request) throws Exception {
        JsonObject instance = find(request.query.get("instanceId"));
        if (instance == null) {
            return StubServer.fail("5001", "实例已过期", null);
        }
        instance.remove("token");
        String type = instance.get("type").getAsString();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", type);
        if ("slide".equals(type)) {
            drawSlide(instance, data);
        } else if ("char".equals(type)) {
            drawChars(instance, data);
        } else if ("rotate".equals(type)) {
            drawRotate(instance, data);
        } else {
            drawTiles(instance, data);
        }
        return StubServer.ok(data);
    }

    private synchronized StubServer.Reply verify(StubServer.Request request) {
        JsonObject body = request.json();
        JsonObject instance = find(body.get("instanceId").getAsString());
        if (instance == null) {
            return StubServer.fail("5008", "实例已过期", null);
        }
        if (!instance.has("puzzle")) {
            return StubServer.fail("4001", "请先获取验证图片", null);
        }
        JsonObject puzzle = instance.remove("puzzle").getAsJsonObject();
        boolean solved;
        try {
            solved = check(instance.get("type").getAsString(), puzzle, body.get("answer").getAsString());
        } catch (RuntimeException e) {
            solved = false;
        }
        if (!solved) {
            return StubServer.fail("4001", "验证失败", null);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        String validate = UUID.randomUUID().toString().replace("-", "");
        instance.addProperty("token", token);
        instance.addProperty("validate", validate);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("token", token);
        String type = instance.get("type").getAsString();
        answer.put("slide".equals(type) || "char".equals(type) ? "ticket" : "signature", validate);
        return StubServer.ok(answer);
    }

    private static boolean check(String type, JsonObject puzzle, String answer) {
        switch (type) {
            case "slide":
                return Math.abs(Double.parseDouble(answer) - puzzle.get("gapCentre").getAsDouble()) <= SLIDE_TOLERANCE;
            case "char": {
                JsonArray taps = JsonParser.parseString(answer).getAsJsonArray();
                JsonArray asked = puzzle.getAsJsonArray("asked");
                if (taps.size() != asked.size()) {
                    return false;
                }
                for (int i = 0; i < taps.size(); i++) {
                    JsonObject tap = taps.get(i).getAsJsonObject();
                    JsonObject spot = asked.get(i).getAsJsonObject();
                    if (Math.hypot(tap.get("x").getAsDouble() - spot.get("x").getAsDouble(),
                            tap.get("y").getAsDouble() - spot.get("y").getAsDouble()) > TAP_TOLERANCE) {
                        return false;
                    }
                }
                return true;
            }
            case "rotate": {
                int off = Math.floorMod(Integer.parseInt(answer.trim()) - puzzle.get("angle").getAsInt(), 360);
                return Math.min(off, 360 - off) <= ROTATE_TOLERANCE;
            }
            default: {
                String[] codes = answer.split(",");
                JsonArray swapped = puzzle.getAsJsonArray("swapped");
                List<String> expected = List.of(swapped.get(0).getAsString(), swapped.get(1).getAsString());
                return codes.length == 2 && !codes[0].equals(codes[1])
                        && expected.contains(codes[0]) && expected.contains(codes[1]);
            }
        }
    }

    /** Background with a gap at a random offset, and the piece cut out of it. */
    private void drawSlide(JsonObject instance, Map<String, Object> data) throws Exception {
        BufferedImage background = scenery(SLIDE_WIDTH, SLIDE_HEIGHT);
        int gapX = PIECE_WIDTH + random.nextInt(SLIDE_WIDTH - 3 * PIECE_WIDTH);
        int pieceTop = 30 + random.nextInt(40);
        BufferedImage piece = new BufferedImage(PIECE_WIDTH, SLIDE_HEIGHT, BufferedImage.TYPE_INT_ARGB);
        Graphics2D p = piece.createGraphics();
        p.drawImage(background.getSubimage(gapX, pieceTop, PIECE_WIDTH, PIECE_WIDTH), 0, pieceTop, null);
        p.setColor(Color.WHITE);
        p.drawRect(0, pieceTop, PIECE_WIDTH - 1, PIECE_WIDTH - 1);
        p.dispose();
        Graphics2D g = background.createGraphics();
        g.setColor(new Color(0, 0, 0, 150));
        g.fillRect(gapX, pieceTop, PIECE_WIDTH, PIECE_WIDTH);
        g.dispose();
        JsonObject puzzle = new JsonObject();
        puzzle.addProperty("gapLeft", 100.0 * gapX / SLIDE_WIDTH);
        puzzle.addProperty("gapCentre", 100.0 * (gapX + PIECE_WIDTH / 2.0) / SLIDE_WIDTH);
        instance.add("puzzle", puzzle);
        data.put("background", png(background));
        data.put("slider", png(piece));
    }

    /** Characters at random places; the asked ones, in the order to tap them, are listed. */
    private void drawChars(JsonObject instance, Map<String, Object> data) throws Exception {
        int width = 300;
        int height = 150;
        BufferedImage image = scenery(width, height);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.SERIF, Font.BOLD, 28));
        List<Character> pool = new ArrayList<>();
        for (char c : CHARS.toCharArray()) {
            pool.add(c);
        }
        Collections.shuffle(pool, random);
        JsonArray asked = new JsonArray();
        List<String> chars = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // One character per quarter of the width, near its middle, so that two are always
            // farther apart than the reach of a tap.
            int x = i * width / 4 + 30 + random.nextInt(width / 4 - 60);
            int y = 30 + random.nextInt(height - 60);
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            g.drawString(String.valueOf(pool.get(i)), x - 14, y + 10);
            JsonObject spot = new JsonObject();
            spot.addProperty("char", String.valueOf(pool.get(i)));
            spot.addProperty("x", 100.0 * x / width);
            spot.addProperty("y", 100.0 * y / height);
            asked.add(spot);
        }
        g.dispose();
        // Ask for three of the four, in an order of their own.
        List<JsonElement> order = new ArrayList<>();
        asked.forEach(order::add);
        Collections.shuffle(order, random);
        JsonArray wanted = new JsonArray();
        for (JsonElement spot : order.subList(0, 3)) {
            wanted.add(spot);
            chars.add(spot.getAsJsonObject().get("char").getAsString());
        }
        JsonObject puzzle = new JsonObject();
        puzzle.add("asked", wanted);
        instance.add("puzzle", puzzle);
        data.put("image", png(image));
        data.put("chars", chars);
    }

    /** A picture turned by a random angle; turning it back by the same angle solves it. */
    private void drawRotate(JsonObject instance, Map<String, Object> data) throws Exception {
        int angle = 30 + random.nextInt(300);
        int size = 160;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(220, 235, 250));
        g.fillRect(0, 0, size, size);
        // The picture's own "up": an arrow, turned clockwise by the angle.
        g.rotate(Math.toRadians(angle), size / 2.0, size / 2.0);
        g.setColor(new Color(40, 90, 170));
        g.setStroke(new BasicStroke(10));
        g.drawLine(size / 2, size - 30, size / 2, 30);
        g.fillPolygon(new int[]{size / 2 - 25, size / 2, size / 2 + 25}, new int[]{55, 20, 55}, 3);
        g.dispose();
        JsonObject puzzle = new JsonObject();
        puzzle.addProperty("angle", angle);
        instance.add("puzzle", puzzle);
        data.put("image", png(image));
    }

    /** A picture cut into 2 x 4 tiles with two of them swapped. */
    private void drawTiles(JsonObject instance, Map<String, Object> data) throws Exception {
        int tile = 60;
        BufferedImage picture = scenery(tile * 4, tile * 2);
        int a = random.nextInt(8);
        int b = (a + 1 + random.nextInt(7)) % 8;
        List<String> tiles = new ArrayList<>();
        for (int position = 0; position < 8; position++) {
            int source = position == a ? b : position == b ? a : position;
            tiles.add(png(picture.getSubimage(source % 4 * tile, source / 4 * tile, tile, tile)));
        }
        JsonObject puzzle = new JsonObject();
        JsonArray swapped = new JsonArray();
        swapped.add(a / 4 + "" + a % 4);
        swapped.add(b / 4 + "" + b % 4);
        puzzle.add("swapped", swapped);
        instance.add("puzzle", puzzle);
        data.put("images", tiles);
    }

    /** A random landscape of bands and circles, so that every image differs. */
    private BufferedImage scenery(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        for (int y = 0; y < height; y += 10) {
            g.setColor(new Color(120 + random.nextInt(100), 150 + random.nextInt(80), 180 + random.nextInt(70)));
            g.fillRect(0, y, width, 10);
        }
        for (int i = 0; i < 12; i++) {
            g.setColor(new Color(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            int r = 8 + random.nextInt(24);
            g.fillOval(random.nextInt(width), random.nextInt(height), r, r);
        }
        g.dispose();
        return image;
    }

    private JsonObject find(String instanceId) {
        for (JsonElement e : server.array("captcha_instances")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(instanceId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String png(BufferedImage image) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
