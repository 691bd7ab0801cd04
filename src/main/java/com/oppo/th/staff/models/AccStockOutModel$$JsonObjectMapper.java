/*
 * Reads and writes one AccStockOutModel as a flat JSON object. parse checks that the input is an
 * object and feeds each key to parseField, which sets the matching property. serialize writes the
 * three text fields when they are not null, and writes qty every time.
 */
package com.oppo.th.staff.models;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
public final class AccStockOutModel$$JsonObjectMapper extends JsonMapper<AccStockOutModel> {
  @Override
  public AccStockOutModel parse(JsonParser jsonParser) throws IOException {
    AccStockOutModel instance = new AccStockOutModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, JSON null included, gives null, so callers must handle a null
    // model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value, so a nested value under a known or unknown key does not
      // break the walk.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AccStockOutModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("color_name".equals(fieldName)) {
      instance.setColorName(jsonParser.getValueAsString(null));
    } else if ("date_out".equals(fieldName)) {
      // date_out is stored as the text received; no date parsing or checking happens here.
      instance.setDateOut(jsonParser.getValueAsString(null));
    } else if ("good_name".equals(fieldName)) {
      instance.setGoodName(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      // qty reads as 0 when it is null or not a number; a quoted number such as "3" becomes 3.
      instance.setQty(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(AccStockOutModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getColorName() != null) {
      jsonGenerator.writeStringField("color_name", object.getColorName());
    }
    if (object.getDateOut() != null) {
      jsonGenerator.writeStringField("date_out", object.getDateOut());
    }
    if (object.getGoodName() != null) {
      jsonGenerator.writeStringField("good_name", object.getGoodName());
    }
    jsonGenerator.writeNumberField("qty", object.getQty());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
