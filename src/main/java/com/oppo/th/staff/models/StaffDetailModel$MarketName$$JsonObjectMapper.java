/*
 * Reads and writes one StaffDetailModel.MarketName as a JSON object with a single string key,
 * market_name. The outer StaffDetailModel mapper calls parse once per array element, so parse must
 * leave the parser on the element's END_OBJECT.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StaffDetailModel$MarketName$$JsonObjectMapper extends JsonMapper<StaffDetailModel.MarketName> {
  @Override
  public StaffDetailModel.MarketName parse(JsonParser jsonParser) throws IOException {
    StaffDetailModel.MarketName instance = new StaffDetailModel.MarketName();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element, JSON null included, returns null, which the outer list stores as a
    // null entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values under ignored keys so the loop ends on this object's own END_OBJECT,
      // not on one inside it.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StaffDetailModel.MarketName instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("market_name".equals(fieldName)) {
      // A JSON number here is kept as its text, such as 7 giving "7"; JSON null gives null.
      instance.setMarket_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StaffDetailModel.MarketName object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMarket_name() != null) {
      jsonGenerator.writeStringField("market_name", object.getMarket_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
