/*
 * Reads and writes one stock row, with the keys product_name, qty and store_name, for
 * ShopStockModel.DataItem. parse steps through the object's keys, and parseField copies the three
 * known ones and skips any other. serialize always writes qty and writes the two names only when
 * they are not null.
 */
package com.oppo.th.staff.models;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
public final class ShopStockModel$DataItem$$JsonObjectMapper extends JsonMapper<ShopStockModel.DataItem> {
  @Override
  public ShopStockModel.DataItem parse(JsonParser jsonParser) throws IOException {
    ShopStockModel.DataItem instance = new ShopStockModel.DataItem();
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
  public void parseField(ShopStockModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("product_name".equals(fieldName)) {
      instance.setProduct_name(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      // getValueAsInt turns numeric text such as "12" into 12 and gives 0 for null or non-numeric
      // text; a missing key also leaves 0, so a zero cannot be told apart from a missing quantity.
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ShopStockModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getProduct_name() != null) {
      jsonGenerator.writeStringField("product_name", object.getProduct_name());
    }
    // An int has no null, so qty is written even when it was never received, as 0.
    jsonGenerator.writeNumberField("qty", object.getQty());
    if (object.getStore_name() != null) {
      jsonGenerator.writeStringField("store_name", object.getStore_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
