/*
 * Converts one product, CompetitorBrandModel.DataItem.ProductItem, to and from a JSON object with
 * the string keys id and name. parse walks the object's keys and lets parseField set the two it
 * knows; serialize writes id and then name, skipping either when null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CompetitorBrandModel$DataItem$ProductItem$$JsonObjectMapper extends JsonMapper<CompetitorBrandModel.DataItem.ProductItem> {
  @Override
  public CompetitorBrandModel.DataItem.ProductItem parse(JsonParser jsonParser) throws IOException {
    CompetitorBrandModel.DataItem.ProductItem instance = new CompetitorBrandModel.DataItem.ProductItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as null or a bare string, gives null instead of a product.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Lets an unknown key carry an object or array value without the loop reading its inner keys
      // as fields of this product.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CompetitorBrandModel.DataItem.ProductItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A numeric id such as 12 is stored as the text "12".
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CompetitorBrandModel.DataItem.ProductItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
