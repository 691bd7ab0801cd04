/*
 * Parses and writes the competitor-history response: a success string plus a data array whose
 * elements are passed one at a time to the DataItem mapper. parse walks the top-level fields,
 * parseField builds the list, and serialize writes data and success only when they are not null. A
 * list that holds null entries loses them when written, because serialize skips null elements.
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

public final class ReportAllBrandHistoryModel$$JsonObjectMapper extends JsonMapper<ReportAllBrandHistoryModel> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<ReportAllBrandHistoryModel.DataItem> DATA_ITEM_MAPPER = LoganSquare.mapperFor(ReportAllBrandHistoryModel.DataItem.class);

  @Override
  public ReportAllBrandHistoryModel parse(JsonParser jsonParser) throws IOException {
    ReportAllBrandHistoryModel instance = new ReportAllBrandHistoryModel();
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
      // After the data array the parser sits on its closing bracket, so this skip does nothing
      // there.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportAllBrandHistoryModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Any value other than an array, JSON null included, sets data to null rather than to an
      // empty list; for example "data": "x" gives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReportAllBrandHistoryModel.DataItem> collection = new ArrayList<ReportAllBrandHistoryModel.DataItem>();
        // Each nextToken moves onto one element's first token, and the DataItem mapper reads that
        // element to its end. An element that is not an object adds a null entry, and "[]" gives
        // an empty list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(DATA_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setData(collection);
      } else {
        instance.setData(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ReportAllBrandHistoryModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ReportAllBrandHistoryModel.DataItem> listData = object.getData();
    if (listData != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (ReportAllBrandHistoryModel.DataItem element : listData) {
        if (element != null) {
          // Passing true wraps each row in its own braces inside the array.
          DATA_ITEM_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
