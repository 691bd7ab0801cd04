/*
 * Maps one staff row between the keys staff_name, store_name and star and the fields of StaffItem.
 * It reads through parse and parseField, writes through serialize, and skips any other key.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ElevenStarStaffModel$StaffItem$$JsonObjectMapper extends JsonMapper<ElevenStarStaffModel.StaffItem> {
  @Override
  public ElevenStarStaffModel.StaffItem parse(JsonParser jsonParser) throws IOException {
    ElevenStarStaffModel.StaffItem instance = new ElevenStarStaffModel.StaffItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ElevenStarStaffModel.StaffItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Key order in the JSON does not matter, since each key sets only its own field.
    if ("staff_name".equals(fieldName)) {
      instance.setStaffName(jsonParser.getValueAsString(null));
    } else if ("star".equals(fieldName)) {
      // Example: "star": "3" gives 3, and "star": null gives 0.
      instance.setStar(jsonParser.getValueAsInt());
    } else if ("store_name".equals(fieldName)) {
      instance.setStoreName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ElevenStarStaffModel.StaffItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getStaffName() != null) {
      jsonGenerator.writeStringField("staff_name", object.getStaffName());
    }
    // star is always written, even as 0. The two names are written only when they are not null.
    jsonGenerator.writeNumberField("star", object.getStar());
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("store_name", object.getStoreName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
