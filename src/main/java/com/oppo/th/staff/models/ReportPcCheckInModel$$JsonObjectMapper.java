/*
 * Parses and writes the check-in report response: a success string and a report_list array, with
 * each element handed to the Report_list mapper. parse walks the top-level fields and parseField
 * builds the list. serialize writes report_list and success only when they are not null, so an
 * absent key stays absent on the way out. Null entries in the list are dropped when it is written.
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

public final class ReportPcCheckInModel$$JsonObjectMapper extends JsonMapper<ReportPcCheckInModel> {
  /**
   * Looked up once when the class loads; every element of every report is parsed and written
   * through this one instance.
   */
  private static final JsonMapper<ReportPcCheckInModel.Report_list> REPORT_LIST_MAPPER = LoganSquare.mapperFor(ReportPcCheckInModel.Report_list.class);

  @Override
  public ReportPcCheckInModel parse(JsonParser jsonParser) throws IOException {
    ReportPcCheckInModel instance = new ReportPcCheckInModel();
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
      // After the array the parser rests on its closing bracket, so this skip is a no-op for
      // report_list.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportPcCheckInModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("report_list".equals(fieldName)) {
      // Anything but an array, such as "report_list": null or an object, stores null, so a caller
      // must check for null as well as for an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReportPcCheckInModel.Report_list> collection = new ArrayList<ReportPcCheckInModel.Report_list>();
        // nextToken steps onto each day's opening brace, and the element mapper reads up to that
        // day's closing brace. Three day objects therefore give a list of three rows.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(REPORT_LIST_MAPPER.parse(jsonParser));
        }
        instance.setReport_list(collection);
      } else {
        instance.setReport_list(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ReportPcCheckInModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ReportPcCheckInModel.Report_list> list = object.getReport_list();
    if (list != null) {
      jsonGenerator.writeFieldName("report_list");
      jsonGenerator.writeStartArray();
      for (ReportPcCheckInModel.Report_list element : list) {
        if (element != null) {
          // Passing true lets the element mapper add each day's braces inside the array.
          REPORT_LIST_MAPPER.serialize(element, jsonGenerator, true);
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
