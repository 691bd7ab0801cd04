/*
 * Maps one PcTrainingHistoryModel.ListHistory to and from a flat JSON object of five text values.
 * parse accepts a parser that is either unstarted or already on the element's START_OBJECT, and
 * serialize writes only the non-null values.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PcTrainingHistoryModel$ListHistory$$JsonObjectMapper extends JsonMapper<PcTrainingHistoryModel.ListHistory> {
  @Override
  public PcTrainingHistoryModel.ListHistory parse(JsonParser jsonParser) throws IOException {
    PcTrainingHistoryModel.ListHistory instance = new PcTrainingHistoryModel.ListHistory();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element yields null; skipChildren moves past a nested array so the parent's
    // array loop is not thrown off.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unread nested values are skipped, so the next token is a key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PcTrainingHistoryModel.ListHistory instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every value is read as text: a number such as 12 becomes "12", and a JSON null, object or
    // array becomes null.
    if ("staff_name".equals(fieldName)) {
      instance.setStaff_name(jsonParser.getValueAsString(null));
    } else if ("id_card".equals(fieldName)) {
      instance.setId_card(jsonParser.getValueAsString(null));
    } else if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    } else if ("area_name".equals(fieldName)) {
      instance.setArea_name(jsonParser.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      // created_at is kept as the string received, with no date parsing.
      instance.setCreated_at(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcTrainingHistoryModel.ListHistory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getStaff_name() != null) {
      jsonGenerator.writeStringField("staff_name", object.getStaff_name());
    }
    if (object.getId_card() != null) {
      jsonGenerator.writeStringField("id_card", object.getId_card());
    }
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    if (object.getArea_name() != null) {
      jsonGenerator.writeStringField("area_name", object.getArea_name());
    }
    if (object.getCreated_at() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreated_at());
    }
    // When writeStartAndEnd is false, the caller owns the surrounding braces; the
    // PcTrainingHistoryModel mapper passes true.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
