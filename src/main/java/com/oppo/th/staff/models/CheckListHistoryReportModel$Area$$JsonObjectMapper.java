/*
 * Maps one area object between JSON and CheckListHistoryReportModel.Area; the report mapper calls
 * it once per element. parse steps through the object's fields, and parseField copies area as text
 * and the four counts as ints. serialize writes them back under the same snake_case keys.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CheckListHistoryReportModel$Area$$JsonObjectMapper extends JsonMapper<CheckListHistoryReportModel.Area> {
  @Override
  public CheckListHistoryReportModel.Area parse(JsonParser jsonParser) throws IOException {
    CheckListHistoryReportModel.Area instance = new CheckListHistoryReportModel.Area();
    // A parser not yet advanced is moved to its first token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, JSON null included, yields null, and the report mapper adds
    // that null to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Nested values under unknown keys are passed over, so the next loop step lands on a field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CheckListHistoryReportModel.Area instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("area".equals(fieldName)) {
      instance.setArea(jsonParser.getValueAsString(null));
    } else if ("cnt".equals(fieldName)) {
      // getValueAsInt converts numeric text such as "5" and gives 0 for null or for text it cannot
      // parse, so a bad count reads as zero.
      instance.setCnt(jsonParser.getValueAsInt());
    } else if ("cnt_one".equals(fieldName)) {
      instance.setCntOne(jsonParser.getValueAsInt());
    } else if ("cnt_two".equals(fieldName)) {
      instance.setCntTwo(jsonParser.getValueAsInt());
    } else if ("cnt_zero".equals(fieldName)) {
      instance.setCntZero(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CheckListHistoryReportModel.Area object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Only the name is skipped when null. The four counts are ints and are always written, 0
    // included.
    if (object.getArea() != null) {
      jsonGenerator.writeStringField("area", object.getArea());
    }
    jsonGenerator.writeNumberField("cnt", object.getCnt());
    jsonGenerator.writeNumberField("cnt_one", object.getCntOne());
    jsonGenerator.writeNumberField("cnt_two", object.getCntTwo());
    jsonGenerator.writeNumberField("cnt_zero", object.getCntZero());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
