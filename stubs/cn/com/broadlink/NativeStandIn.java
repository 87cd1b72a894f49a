// Stand-in for the vendor's native libraries (libBLNetwork.so, libBLSmartHomeAPI.so), which can't
// be had. It answers the JSON commands that SDKCommand builds as the devices on the LAN would: two
// massagers, already on the phone's Wi-Fi, whose state the passthrough frames read and change. The
// smart-home licence is never granted, so its init and the AP scan and config behind it are
// refused. It calls no address: nothing here leaves the process. Under Robolectric the JNI classes'
// native methods are shadowed onto it (see the README).
package cn.com.broadlink;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvidor.opensdk.Prototype;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class NativeStandIn {
    private static final short CMD_SET = 0x0b02;

    /** Each massager on the LAN, by MAC: its probe entry, state and firmware version. */
    private static final Map<String, JSONObject> massagers = new LinkedHashMap<>();
    private static final Map<String, JSONObject> states = new HashMap<>();
    private static final Map<String, Integer> firmwareVersions = new HashMap<>();
    private static JSONArray supportTypes;
    private static int easyConfigRound;

    static {
        addMassager(1L, "c8:f7:42:00:00:01", "uMoby Smart");
        addMassager(2L, "c8:f7:42:00:00:02", "uMoby Smart 2");
    }

    private static void addMassager(long id, String mac, String name) {
        JSONObject massager = new JSONObject();
        massager.put("id", id);
        massager.put("mac", mac);
        massager.put("type", "25825");
        massager.put("name", name);
        massager.put("lock", 0);
        massager.put("password", 0L);
        massager.put("subdevice", 0);
        massager.put("key", "");
        massagers.put(mac, massager);
        JSONObject state = new JSONObject(true);
        state.put("pwr", 0);
        state.put("mode", 1);
        state.put("level", 1);
        states.put(mac, state);
        firmwareVersions.put(mac, 1);
    }

    /** libBLNetwork's request dispatch. */
    public static String request(String request) {
        JSONObject cmd = JSON.parseObject(request);
        String command = cmd.getString("command");
        if ("easyconfig".equals(command)) {
            return easyConfig(cmd.getString("dst"));
        }
        synchronized (NativeStandIn.class) {
            switch (command) {
                case "network_init":
                    supportTypes = cmd.getJSONArray("support_types");
                    return reply(0, "success").toJSONString();
                case "probe_list": {
                    JSONArray list = new JSONArray();
                    for (JSONObject massager : massagers.values()) {
                        if (supportTypes == null || supportTypes.contains(Integer.parseInt(massager.getString("type")))) {
                            list.add(massager);
                        }
                    }
                    JSONObject reply = reply(0, "success");
                    reply.put("list", list);
                    return reply.toJSONString();
                }
                case "cancel_easyconfig":
                    easyConfigRound++;
                    NativeStandIn.class.notifyAll();
                    return reply(0, "success").toJSONString();
            }
            String mac = cmd.getString("mac");
            JSONObject massager = mac == null ? null : massagers.get(mac);
            if (massager == null) {
                return reply(-1, "device not found").toJSONString();
            }
            switch (command) {
                case "device_firmware": {
                    JSONObject reply = reply(0, "success");
                    reply.put("version", String.valueOf(firmwareVersions.get(mac)));
                    return reply.toJSONString();
                }
                case "update_firmware": {
                    String url = cmd.getString("url");
                    if (url == null || !url.matches("https?://.+")) {
                        return reply(-1, "bad firmware url").toJSONString();
                    }
                    firmwareVersions.merge(mac, 1, Integer::sum);
                    return reply(0, "success").toJSONString();
                }
                case "device_update":
                    if (cmd.containsKey("name")) massager.put("name", cmd.getString("name"));
                    massager.put("lock", cmd.getIntValue("lock"));
                    return reply(0, "success").toJSONString();
                case "device_state": {
                    JSONObject reply = reply(0, "success");
                    reply.put("status", "LOCAL");
                    return reply.toJSONString();
                }
                case "passthrough":
                    return passthrough(states.get(mac), cmd.getJSONArray("data"));
            }
        }
        return reply(-1, "unknown command").toJSONString();
    }

    /**
     * The massager hears the Wi-Fi credentials only when the phone is on a Wi-Fi LAN (a gateway to
     * broadcast through); otherwise nothing answers until the config is cancelled.
     */
    private static String easyConfig(String gateway) {
        if (gateway != null && !gateway.isEmpty() && !gateway.equals("0.0.0.0")) {
            synchronized (NativeStandIn.class) {
                JSONObject reply = reply(0, "success");
                reply.putAll(massagers.values().iterator().next());
                return reply.toJSONString();
            }
        }
        synchronized (NativeStandIn.class) {
            int round = easyConfigRound;
            while (round == easyConfigRound) {
                try {
                    NativeStandIn.class.wait();
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        return reply(-1, "easy config cancelled").toJSONString();
    }

    /** The device reads the frame with the SDK's own codec and answers with its whole state. */
    private static String passthrough(JSONObject state, JSONArray data) {
        byte[] frame = new byte[data == null ? 0 : data.size()];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = data.getByteValue(i);
        }
        String json = Prototype.parseCommData(frame);
        if (json == null) {
            return reply(-1, "bad frame").toJSONString();
        }
        short cmdId = ByteBuffer.wrap(frame).getShort();
        if (cmdId == CMD_SET) {
            state.putAll(JSON.parseObject(json));
        }
        JSONArray bytes = new JSONArray();
        for (byte b : Prototype.getUrtProtocolData(state.toJSONString(), cmdId)) {
            bytes.add(b);
        }
        JSONObject reply = reply(0, "success");
        reply.put("data", bytes);
        return reply.toJSONString();
    }

    /** libBLSmartHomeAPI's init: no licence is ever granted. */
    public static String sdkInit(String request) {
        return reply(-2, "license refused").toJSONString();
    }

    /** libBLSmartHomeAPI's AP scan and config, which sit behind the refused licence. */
    public static String refusedApCommand(String request) {
        return reply(-2, "sdk not licensed").toJSONString();
    }

    private static JSONObject reply(int code, String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("status", code);
        reply.put("msg", msg);
        return reply;
    }
}
