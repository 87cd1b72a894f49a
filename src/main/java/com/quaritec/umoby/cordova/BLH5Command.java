/*
 * Converts between the web page's command objects and the device protocol. parseH5SendCmd flattens
 * a BLJsCmdInfo into a JSON object and wraps it with Prototype.getUrtProtocolData; packageH5Result
 * turns a SendDataResult back into a BLJsReturnResult, parsing its payload into the same
 * params/vals shape, and serializes it with fastjson.
 */
package com.quaritec.umoby.cordova;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.norvidor.opensdk.Prototype;
import com.norvidor.opensdk.data.SendDataResult;
import com.quaritec.umoby.common.BLCommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BLH5Command {

    /**
     * H5 app 下发命令
     */
    public static byte[] parseH5SendCmd(BLJsCmdInfo cmdInfo) {
        if (cmdInfo != null) {
            try {
                String act = cmdInfo.getAct();
                List<String> params = cmdInfo.getParams();
                List<List<BLJsCmdInfo.Values>> vals = cmdInfo.getVals();
                JSONObject jsonObject = new JSONObject();
                // Pairs params[i] with the first value of vals[i], so params ["pwr"] with vals
                // [[{val:1}]] gives {"pwr":1}; vals needs a non-empty entry for each param or an
                // index exception escapes, and a repeated param keeps its last value.
                for (int i = 0; i < params.size(); i++) {
                    jsonObject.put(params.get(i), vals.get(i).get(0).getVal());
                }
                String json = jsonObject.toString();
                // Only the act "set" uses the 0x0b02 code; every other act, null included, uses
                // 0x0b01.
                if ("set".equals(act)) {
                    return Prototype.getUrtProtocolData(json, (short) 0x0b02);
                } else {
                    return Prototype.getUrtProtocolData(json, (short) 0x0b01);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A JSONException and a null cmdInfo both end in a null result.
            return null;
        }
        return null;
    }

    /**
     * H5 app 获取指令返回数据
     */
    public static String packageH5Result(SendDataResult data) {
        BLJsReturnResult blJsReturnResult = new BLJsReturnResult();
        if (data == null) {
            blJsReturnResult.setStatus(-1);
            blJsReturnResult.setMsg("result null");
            return JSON.toJSONString(blJsReturnResult);
        } else {
            blJsReturnResult.setStatus(data.getCode());
            blJsReturnResult.setMsg(data.getMsg());
        }

        // Only a zero code carries a payload; any other code returns just the status and message.
        if (data.getCode() == 0) {
            // The ints are cut to their low bytes by the round trip through hex text, then
            // Prototype.parseCommData decodes those bytes.
            String data_str = BLCommonUtils.intsToHexString(data.getData());
            String commData = Prototype.parseCommData(BLCommonUtils.parseStringToByte(data_str));

            if (!TextUtils.isEmpty(commData)) {
                BLJsCmdInfo blJsCmdInfo = new BLJsCmdInfo();

                List<String> params = new ArrayList<String>();
                List<List<BLJsCmdInfo.Values>> vals = new ArrayList<List<BLJsCmdInfo.Values>>();
                try {
                    JSONObject jsonObject = new JSONObject(commData);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        Object val = jsonObject.opt(key);
                        params.add(key);
                        // Each key becomes one param with a single-value list, the same shape
                        // parseH5SendCmd reads.
                        BLJsCmdInfo.Values value = new BLJsCmdInfo.Values();
                        value.setVal(val);
                        List<BLJsCmdInfo.Values> valList = new ArrayList<BLJsCmdInfo.Values>();
                        valList.add(value);
                        vals.add(valList);
                    }
                    blJsCmdInfo.setParams(params);
                    blJsCmdInfo.setVals(vals);
                    blJsReturnResult.setData(blJsCmdInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return JSON.toJSONString(blJsReturnResult);
    }
}
