/*
 * Builds the JSON command strings the SDK passes on, one static method per operation, each filling
 * a fresh fastjson JSONObject and returning its text. Most device commands pair an integer api_id
 * with a command name and add the target mac, while the AP config, AP scan and API init payloads
 * carry only their own fields. The class keeps no state, so the methods can be called in any
 * order. DeviceInfo is the only input type, read through its getters.
 */
package com.norvidor.opensdk;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvidor.opensdk.data.DeviceInfo;

import java.util.List;

public class SDKCommand {

    /**
     * Takes no device or network argument; the payload is only the api_id and command pair.
     */
    public static String getStopConfigDevCmd() {
        JSONObject cmd = new JSONObject();
        cmd.put("api_id", 10001);
        cmd.put("command", "cancel_easyconfig");
        return cmd.toJSONString();
    }

    /**
     * Nests the four settings under "APInfo", giving
     * {"APInfo":{"ssid":..,"password":..,"type":..,"timeout":..}}, with encryption stored as
     * "type" and no api_id or command field.
     */
    public static String getAPConfigCmd(String ssid, String pwd, int encryption,
                                        long timeout) {
        JSONObject config = new JSONObject();
        config.put("ssid", ssid);
        config.put("password", pwd);
        config.put("type", encryption);
        config.put("timeout", timeout);

        JSONObject cmd = new JSONObject();
        cmd.put("APInfo", config);
        return cmd.toString();
    }

    /**
     * configType is sent under the key "broadlinkv2" and gateway under "dst".
     */
    public static String getConfigDevCmd(String ssid, String pwd, int configType,
                                         String gateway) {
        JSONObject cmd = new JSONObject();
        cmd.put("api_id", 10000);
        cmd.put("command", "easyconfig");
        cmd.put("ssid", ssid);
        cmd.put("password", pwd);
        cmd.put("broadlinkv2", configType);
        cmd.put("dst", gateway);
        return cmd.toJSONString();
    }

    /**
     * All eight DeviceInfo fields are copied, so dev must be non-null or the first getter call
     * throws NullPointerException.
     */
    public static String getAddDevCmd(DeviceInfo dev) {
        JSONObject cmd = new JSONObject();
        cmd.put("api_id", 12);
        cmd.put("command", "device_add");
        cmd.put("mac", dev.getMac());
        cmd.put("type", dev.getType());
        cmd.put("name", dev.getName());
        cmd.put("lock", dev.getLock());
        cmd.put("password", dev.getPassword());
        cmd.put("id", dev.getId());
        cmd.put("subdevice", dev.getSubdevice());
        cmd.put("key", dev.getKey());
        return cmd.toJSONString();
    }

    /**
     * Only the mac names the device; no timeout or repeat fields are sent.
     */
    public static String getDelDevCmd(String mac) {
        JSONObject cmd = new JSONObject();
        cmd.put("api_id", 14);
        cmd.put("command", "device_delete");
        cmd.put("mac", mac);
        return cmd.toJSONString();
    }

    /**
     * Adds the fixed local_timeout 3000, remote_timeout 5000 and repeat 1 that the
     * firmware-version, device-update and passthrough commands also send.
     */
    public static String getUpdateFirmwareCmd(String mac, String url) {
        JSONObject cmd = new JSONObject();
        cmd.put("api_id", 5);
        cmd.put("command", "update_firmware");
        cmd.put("mac", mac);
        cmd.put("url", url);
        cmd.put("local_timeout", 3000);
        cmd.put("remote_timeout", 5000);
        cmd.put("repeat", 1);
        return cmd.toJSONString();
    }

    /**
     * Same shape as the firmware update command, without the url.
     */
    public static String getDevFirmwareVersionCmd(String mac) {
        JSONObject cmd = new JSONObject();
        cmd.put("api_id", 4);
        cmd.put("command", "device_firmware");
        cmd.put("mac", mac);
        cmd.put("local_timeout", 3000);
        cmd.put("remote_timeout", 5000);
        cmd.put("repeat", 1);
        return cmd.toJSONString();
    }

    public static String getProbeCmd() {
        JSONObject cmd = new JSONObject();
        cmd.put("api_id", 11);
        cmd.put("command", "probe_list");
        return cmd.toJSONString();
    }

    /**
     * Unlike device_add, only mac, name and lock are read from dev; type, password, id, subdevice
     * and key are not sent.
     */
    public static String getUpdateDevCmd(DeviceInfo dev) {
        JSONObject cmd = new JSONObject();
        cmd.put("api_id", 13);
        cmd.put("command", "device_update");
        cmd.put("mac", dev.getMac());
        cmd.put("name", dev.getName());
        cmd.put("lock", dev.getLock());
        cmd.put("local_timeout", 3000);
        cmd.put("remote_timeout", 5000);
        cmd.put("repeat", 1);
        return cmd.toJSONString();
    }

    public static String getQueryDevStateCmd(String mac) {
        JSONObject cmd = new JSONObject();
        cmd.put("api_id", 16);
        cmd.put("command", "device_state");
        cmd.put("mac", mac);
        return cmd.toJSONString();
    }

    /**
     * Server names and ports are fixed here, with separate main and backup UDP entries and one TCP
     * entry.
     */
    public static String getInitCmd(List<Integer> filterType) {
        JSONObject cmd = new JSONObject();
        cmd.put("api_id", 1);
        cmd.put("command", "network_init");
        cmd.put("main_udp_ser", "10main.norvidor.com.cn");
        cmd.put("backup_udp_ser", "10backup.norvidor.com.cn");
        cmd.put("main_tcp_ser", "10tcp.norvidor.com.cn");
        cmd.put("main_udp_port", 16384);
        cmd.put("backup_udp_port", 1812);
        cmd.put("main_tcp_port", 80);
        // Null and an empty list give the same payload with no "support_types" key; a list [3, 7]
        // becomes "support_types":[3,7], kept in list order.
        if (filterType != null && !filterType.isEmpty()) {
            JSONArray array = new JSONArray();
            for (Integer type : filterType) {
                array.add(type);
            }
            cmd.put("support_types", array);
        }
        return cmd.toJSONString();
    }

    /**
     * Not a device command: it has no api_id or command, and the log level goes under the
     * lowercase key "loglevel".
     */
    public static String getInitSmartHomeApiCmd(String packageName, String license, int logLevel) {
        JSONObject cmd = new JSONObject();
        cmd.put("packageName", packageName);
        cmd.put("license", license);
        cmd.put("loglevel", logLevel);
        return cmd.toString();
    }

    /**
     * Only the scan timeout is sent.
     */
    public static String getScanAPListCmd(long timeout) {
        JSONObject cmd = new JSONObject();
        cmd.put("timeout", timeout);
        return cmd.toString();
    }

    public static String getPassthroughCmd(String mac, byte[] data) {
        JSONObject command = new JSONObject();
        command.put("api_id", 9000);
        command.put("command", "passthrough");
        command.put("mac", mac);
        command.put("format", "bytes");
        command.put("local_timeout", 3000);
        command.put("remote_timeout", 5000);
        command.put("repeat", 1);
        // Each byte is boxed and stored signed, so 0xFF becomes -1 and 0x7F stays 127; null data
        // omits the "data" key, while an empty array yields "data":[].
        if (data != null) {
            JSONArray array = new JSONArray();
            for (byte b : data) {
                array.add(b);
            }
            command.put("data", array);
        }

        return command.toString();
    }

    /**
     * Matches getPassthroughCmd field for field except the added "timertask":1, so a change to one
     * usually belongs in both.
     */
    public static String getTimeTaskPassthroughCmd(String mac, byte[] data) {
        JSONObject command = new JSONObject();
        command.put("api_id", 9000);
        command.put("command", "passthrough");
        command.put("mac", mac);
        command.put("timertask", 1);
        command.put("format", "bytes");
        command.put("local_timeout", 3000);
        command.put("remote_timeout", 5000);
        command.put("repeat", 1);
        if (data != null) {
            JSONArray array = new JSONArray();
            for (byte b : data) {
                array.add(b);
            }
            command.put("data", array);
        }

        return command.toString();
    }
}
