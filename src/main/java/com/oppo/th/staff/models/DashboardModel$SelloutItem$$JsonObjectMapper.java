/*
 * Reads and writes one sellout line, a product name and an integer quantity, using the same
 * key-by-key walk as the dashboard mapper, which calls parse once per array element.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DashboardModel$SelloutItem$$JsonObjectMapper extends JsonMapper<DashboardModel.SelloutItem> {
  @Override
  public DashboardModel.SelloutItem parse(JsonParser jsonParser) throws IOException {
    DashboardModel.SelloutItem instance = new DashboardModel.SelloutItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returning null here is how a non-object array element becomes a null entry in the parent's
    // list.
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
  public void parseField(DashboardModel.SelloutItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("product_name".equals(fieldName)) {
      instance.setProductName(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      // getValueAsInt coerces the value: 7 gives 7, the string "7" gives 7, and null or a
      // non-numeric string gives 0.
      instance.setQty(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(DashboardModel.SelloutItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getProductName() != null) {
      jsonGenerator.writeStringField("product_name", object.getProductName());
    }
    // qty is a primitive, so it is always written; an item whose JSON lacked qty is written back
    // as "qty":0.
    jsonGenerator.writeNumberField("qty", object.getQty());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
