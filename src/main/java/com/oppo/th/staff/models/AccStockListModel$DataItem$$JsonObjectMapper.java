/*
 * Maps one accessory item between a JSON object and AccStockListModel.DataItem. parse walks the
 * object's keys, and parseField stores the five text fields and stock; serialize writes them back.
 * Keys it does not know are ignored.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AccStockListModel$DataItem$$JsonObjectMapper extends JsonMapper<AccStockListModel.DataItem> {

  @Override
  public AccStockListModel.DataItem parse(JsonParser jsonParser) throws IOException {
    AccStockListModel.DataItem instance = new AccStockListModel.DataItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // When the list mapper calls this for an array element that is not an object, it gets null
    // back instead of an exception.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Ends on this object's END_OBJECT, which is where the list mapper's next nextToken expects to
    // resume.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AccStockListModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Ids may come as numbers or strings; both are kept as text. A missing stock stays 0.
    if ("acc_id".equals(fieldName)) {
      instance.setAccId(jsonParser.getValueAsString(null));
    } else if ("color_id".equals(fieldName)) {
      instance.setColorId(jsonParser.getValueAsString(null));
    } else if ("color_name".equals(fieldName)) {
      instance.setColorName(jsonParser.getValueAsString(null));
    } else if ("good_id".equals(fieldName)) {
      instance.setGoodId(jsonParser.getValueAsString(null));
    } else if ("good_name".equals(fieldName)) {
      instance.setGoodName(jsonParser.getValueAsString(null));
    } else if ("stock".equals(fieldName)) {
      // getValueAsInt turns a quoted number such as "12" into 12, and JSON null or non-numeric
      // text into 0.
      instance.setStock(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(AccStockListModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null text fields are left out rather than written as JSON null, so reading the output back
    // gives the same nulls.
    if (object.getAccId() != null) {
      jsonGenerator.writeStringField("acc_id", object.getAccId());
    }
    if (object.getColorId() != null) {
      jsonGenerator.writeStringField("color_id", object.getColorId());
    }
    if (object.getColorName() != null) {
      jsonGenerator.writeStringField("color_name", object.getColorName());
    }
    if (object.getGoodId() != null) {
      jsonGenerator.writeStringField("good_id", object.getGoodId());
    }
    if (object.getGoodName() != null) {
      jsonGenerator.writeStringField("good_name", object.getGoodName());
    }
    // stock is written even when it is 0, because an int has no null, so a round trip turns a
    // missing stock into "stock": 0.
    jsonGenerator.writeNumberField("stock", object.getStock());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
