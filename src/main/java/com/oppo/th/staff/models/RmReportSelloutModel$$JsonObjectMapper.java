/*
 * Turns one JSON object into an RmReportSelloutModel and back. parse checks for an object, then
 * walks its keys, handing each value to parseField and skipping nested content, so only name and
 * qty are kept; serialize writes whichever of the two are non-null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RmReportSelloutModel$$JsonObjectMapper extends JsonMapper<RmReportSelloutModel> {

  @Override
  public RmReportSelloutModel parse(JsonParser jsonParser) throws IOException {
    RmReportSelloutModel instance = new RmReportSelloutModel();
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
  public void parseField(RmReportSelloutModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Both keys are read as text: a qty of 15 in the JSON is stored as "15", and JSON null leaves
    // null.
    if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      instance.setQty(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RmReportSelloutModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    // qty is always written as a JSON string, so a numeric 15 read in comes back out as "15".
    if (object.getQty() != null) {
      jsonGenerator.writeStringField("qty", object.getQty());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
