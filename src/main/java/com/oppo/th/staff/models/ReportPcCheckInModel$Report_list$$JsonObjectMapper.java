/*
 * Reads and writes one day of the check-in report as a JSON object with the string fields
 * action_id, check_in, check_out, date and store_name. The report mapper calls parse with the
 * parser on each array element and calls serialize with true for each non-null row. Setters and
 * getters keep the snake_case JSON names, so each key appears unchanged in the model.
 */
package com.oppo.th.staff.models;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
public final class ReportPcCheckInModel$Report_list$$JsonObjectMapper extends JsonMapper<ReportPcCheckInModel.Report_list> {
  @Override
  public ReportPcCheckInModel.Report_list parse(JsonParser jsonParser) throws IOException {
    ReportPcCheckInModel.Report_list instance = new ReportPcCheckInModel.Report_list();
    // This step only runs for a parser that has not read anything yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A day given as anything but an object, for example null, becomes a null row in the report
      // list.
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
  public void parseField(ReportPcCheckInModel.Report_list instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("action_id".equals(fieldName)) {
      // getValueAsString keeps an empty string as "", keeps a number as its digits (7 becomes
      // "7"), and turns JSON null into null.
      instance.setAction_id(jsonParser.getValueAsString(null));
    } else if ("check_in".equals(fieldName)) {
      instance.setCheck_in(jsonParser.getValueAsString(null));
    } else if ("check_out".equals(fieldName)) {
      instance.setCheck_out(jsonParser.getValueAsString(null));
    } else if ("date".equals(fieldName)) {
      instance.setDate(jsonParser.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ReportPcCheckInModel.Report_list object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Only null is left out, so an empty check-in or action_id read as "" is written back as "".
    if (object.getAction_id() != null) {
      jsonGenerator.writeStringField("action_id", object.getAction_id());
    }
    if (object.getCheck_in() != null) {
      jsonGenerator.writeStringField("check_in", object.getCheck_in());
    }
    if (object.getCheck_out() != null) {
      jsonGenerator.writeStringField("check_out", object.getCheck_out());
    }
    if (object.getDate() != null) {
      jsonGenerator.writeStringField("date", object.getDate());
    }
    if (object.getStore_name() != null) {
      jsonGenerator.writeStringField("store_name", object.getStore_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
