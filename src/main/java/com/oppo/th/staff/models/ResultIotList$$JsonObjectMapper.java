package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResultIotList$$JsonObjectMapper extends JsonMapper<ResultIotList> {

  @Override
  public ResultIotList parse(JsonParser jsonParser) throws IOException {
    ResultIotList instance = new ResultIotList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, JSON null included, is skipped and yields null, which the
    // outer mapper stores as result_iot_list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value that parseField did not consume.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResultIotList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("discount".equals(fieldName)) {
      // JSON null or a non-numeric value gives 0, while a string such as "500" gives 500.
      instance.setDiscount(jsonParser.getValueAsInt());
    } else if ("imei".equals(fieldName)) {
      // A number is kept as its text, e.g. 861234567890123 becomes "861234567890123".
      instance.setImei(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResultIotList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always emitted, as 0 when the response had no discount.
    jsonGenerator.writeNumberField("discount", object.getDiscount());
    if (object.getImei() != null) {
      jsonGenerator.writeStringField("imei", object.getImei());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
