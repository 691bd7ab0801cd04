/*
 * Converts PcCheckInModel to and from JSON as a LoganSquare mapper over Jackson's streaming API,
 * handling every property as a string. parse checks that the input is an object and then loops
 * over its keys. For each key it steps onto the value and lets parseField copy it through the
 * matching setter, then skips any structure left unread. serialize mirrors this through the
 * getters, writing one string field per non-null property in alphabetical key order and, if asked,
 * the surrounding braces.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PcCheckInModel$$JsonObjectMapper extends JsonMapper<PcCheckInModel> {

  @Override
  public PcCheckInModel parse(JsonParser jsonParser) throws IOException {
    // Created before the object check, so it is thrown away when the input is not an object.
    PcCheckInModel instance = new PcCheckInModel();
    // At the very start of a stream the parser has no current token, and one step puts it on the
    // first.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, array or scalar yields null instead of a model; skipChildren moves past an
    // array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // parseField expects the parser to be on the value, not on the key.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField never reads an object or array under any key, so this skips to its closing
      // token and the loop's next step lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PcCheckInModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys match exactly and case-sensitively. An unknown key changes nothing, and when a key
    // repeats, the last value wins.
    if ("action_id".equals(fieldName)) {
      // getValueAsString(null) keeps a string and turns a number or boolean into its text, so
      // "success": true gives "true" and "store_id": 12 gives "12". It gives null for a JSON null,
      // object or array.
      instance.setAction_id(jsonParser.getValueAsString(null));
    } else if ("check_count_status".equals(fieldName)) {
      instance.setCheck_count_status(jsonParser.getValueAsString(null));
    } else if ("chk_id".equals(fieldName)) {
      instance.setChk_id(jsonParser.getValueAsString(null));
    } else if ("follow_lock".equals(fieldName)) {
      instance.setFollow_lock(jsonParser.getValueAsString(null));
    } else if ("forget".equals(fieldName)) {
      instance.setForget(jsonParser.getValueAsString(null));
    } else if ("new_check_in".equals(fieldName)) {
      instance.setNew_check_in(jsonParser.getValueAsString(null));
    } else if ("remark".equals(fieldName)) {
      instance.setRemark(jsonParser.getValueAsString(null));
    } else if ("shift_time".equals(fieldName)) {
      instance.setShift_time(jsonParser.getValueAsString(null));
    } else if ("status_break".equals(fieldName)) {
      instance.setStatus_break(jsonParser.getValueAsString(null));
    } else if ("status_check_in".equals(fieldName)) {
      instance.setStatus_check_in(jsonParser.getValueAsString(null));
    } else if ("status_check_out".equals(fieldName)) {
      instance.setStatus_check_out(jsonParser.getValueAsString(null));
    } else if ("status_leave".equals(fieldName)) {
      instance.setStatus_leave(jsonParser.getValueAsString(null));
    } else if ("status_leave_new".equals(fieldName)) {
      instance.setStatus_leave_new(jsonParser.getValueAsString(null));
    } else if ("status_lunch".equals(fieldName)) {
      instance.setStatus_lunch(jsonParser.getValueAsString(null));
    } else if ("store_id".equals(fieldName)) {
      instance.setStore_id(jsonParser.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("trade_in_agreement".equals(fieldName)) {
      instance.setTrade_in_agreement(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcCheckInModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null property is left out rather than written as null, so {"remark": null} parsed and
    // serialized again produces no remark key. A number that parse turned into text comes back out
    // as a JSON string.
    if (object.getAction_id() != null) {
      jsonGenerator.writeStringField("action_id", object.getAction_id());
    }
    if (object.getCheck_count_status() != null) {
      jsonGenerator.writeStringField("check_count_status", object.getCheck_count_status());
    }
    if (object.getChk_id() != null) {
      jsonGenerator.writeStringField("chk_id", object.getChk_id());
    }
    if (object.getFollow_lock() != null) {
      jsonGenerator.writeStringField("follow_lock", object.getFollow_lock());
    }
    if (object.getForget() != null) {
      jsonGenerator.writeStringField("forget", object.getForget());
    }
    if (object.getNew_check_in() != null) {
      jsonGenerator.writeStringField("new_check_in", object.getNew_check_in());
    }
    if (object.getRemark() != null) {
      jsonGenerator.writeStringField("remark", object.getRemark());
    }
    if (object.getShift_time() != null) {
      jsonGenerator.writeStringField("shift_time", object.getShift_time());
    }
    if (object.getStatus_break() != null) {
      jsonGenerator.writeStringField("status_break", object.getStatus_break());
    }
    if (object.getStatus_check_in() != null) {
      jsonGenerator.writeStringField("status_check_in", object.getStatus_check_in());
    }
    if (object.getStatus_check_out() != null) {
      jsonGenerator.writeStringField("status_check_out", object.getStatus_check_out());
    }
    if (object.getStatus_leave() != null) {
      jsonGenerator.writeStringField("status_leave", object.getStatus_leave());
    }
    if (object.getStatus_leave_new() != null) {
      jsonGenerator.writeStringField("status_leave_new", object.getStatus_leave_new());
    }
    if (object.getStatus_lunch() != null) {
      jsonGenerator.writeStringField("status_lunch", object.getStatus_lunch());
    }
    if (object.getStore_id() != null) {
      jsonGenerator.writeStringField("store_id", object.getStore_id());
    }
    if (object.getStore_name() != null) {
      jsonGenerator.writeStringField("store_name", object.getStore_name());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (object.getTrade_in_agreement() != null) {
      jsonGenerator.writeStringField("trade_in_agreement", object.getTrade_in_agreement());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
