/*
 * Reads and writes CheckListHistoryReportModel as JSON, using Jackson's streaming parser and
 * generator under LoganSquare's JsonMapper contract. parse walks the top-level fields and passes
 * each one to parseField. parseField fills success and builds the area list by handing each
 * element to the Area mapper. serialize writes the same two keys back and leaves out null values.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CheckListHistoryReportModel$$JsonObjectMapper extends JsonMapper<CheckListHistoryReportModel> {
  /**
   * Looked up once when the class loads, then reused for every area element in both directions.
   */
  private static final JsonMapper<CheckListHistoryReportModel.Area> AREA_MAPPER = LoganSquare.mapperFor(CheckListHistoryReportModel.Area.class);

  @Override
  public CheckListHistoryReportModel parse(JsonParser jsonParser) throws IOException {
    CheckListHistoryReportModel instance = new CheckListHistoryReportModel();
    // A parser that has not been advanced has no current token yet, so it is moved to the first
    // one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as null or an array, is skipped whole and yields null
    // instead of a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren passes over any nested value that parseField did not consume, such as the
      // content under an unknown key, so the loop stays at field level.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CheckListHistoryReportModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("area".equals(fieldName)) {
      // A value that is not an array, JSON null included, sets area to null rather than to an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CheckListHistoryReportModel.Area> collection = new ArrayList<CheckListHistoryReportModel.Area>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object parses to null and is still added to the list.
          collection.add(AREA_MAPPER.parse(jsonParser));
        }
        instance.setArea(collection);
      } else {
        instance.setArea(null);
      }
    }
  }

  @Override
  public void serialize(CheckListHistoryReportModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    List<CheckListHistoryReportModel.Area> areaList = object.getArea();
    // A null list leaves out the area key entirely, while an empty list writes []. Null elements
    // are dropped from the written array.
    if (areaList != null) {
      jsonGenerator.writeFieldName("area");
      jsonGenerator.writeStartArray();
      for (CheckListHistoryReportModel.Area element : areaList) {
        if (element != null) {
          AREA_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
