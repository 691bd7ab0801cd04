/*
 * Reads and writes one StaffDetailModel.StoreStaff as a JSON object with string keys store_id and
 * store_name. The outer StaffDetailModel mapper calls parse for each element of its store_staff
 * array and serialize for each non-null entry.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StaffDetailModel$StoreStaff$$JsonObjectMapper extends JsonMapper<StaffDetailModel.StoreStaff> {
  @Override
  public StaffDetailModel.StoreStaff parse(JsonParser jsonParser) throws IOException {
    StaffDetailModel.StoreStaff instance = new StaffDetailModel.StoreStaff();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element, JSON null included, returns null, which the outer list keeps as a null
    // entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values under unknown keys, keeping the loop level with this object's own
      // keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StaffDetailModel.StoreStaff instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("store_id".equals(fieldName)) {
      // A numeric store_id such as 105 is stored as the string "105"; JSON null or a nested value
      // gives null.
      instance.setStore_id(jsonParser.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StaffDetailModel.StoreStaff object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out, so an object parsed with only store_name writes back with only
    // store_name.
    if (object.getStore_id() != null) {
      jsonGenerator.writeStringField("store_id", object.getStore_id());
    }
    if (object.getStore_name() != null) {
      jsonGenerator.writeStringField("store_name", object.getStore_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
