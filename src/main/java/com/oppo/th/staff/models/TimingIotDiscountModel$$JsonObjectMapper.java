/*
 * Converts between Jackson token streams and TimingIotDiscountModel objects. parse walks the keys
 * of one JSON object, and parseField fills in the status code and the discount status text. It
 * hands result_iot_list to the mapper LoganSquare returns for ResultIotList. serialize mirrors
 * this: it writes the nested object only when present and writes the status on every call.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TimingIotDiscountModel$$JsonObjectMapper extends JsonMapper<TimingIotDiscountModel> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<ResultIotList> RESULT_IOT_LIST_MAPPER = LoganSquare.mapperFor(ResultIotList.class);

  @Override
  public TimingIotDiscountModel parse(JsonParser jsonParser) throws IOException {
    TimingIotDiscountModel instance = new TimingIotDiscountModel();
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
  public void parseField(TimingIotDiscountModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result_iot_list".equals(fieldName)) {
      // The nested value is read by the ResultIotList mapper starting from its opening token, and
      // whatever it returns, null included, is stored.
      instance.setResultIotList(RESULT_IOT_LIST_MAPPER.parse(jsonParser));
    } else if ("status".equals(fieldName)) {
      // Numeric text is parsed and anything else becomes 0, which is also the value when the key
      // is absent.
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("status_discount".equals(fieldName)) {
      instance.setStatusDiscount(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(TimingIotDiscountModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getResultIotList() != null) {
      jsonGenerator.writeFieldName("result_iot_list");
      // writeFieldName emits the key, and true asks the nested mapper to write its own braces, as
      // this class does when the flag is set, giving "result_iot_list": {...}.
      RESULT_IOT_LIST_MAPPER.serialize(object.getResultIotList(), jsonGenerator, true);
    }
    // status is a primitive, so it is written on every call, as 0 when never set.
    jsonGenerator.writeNumberField("status", object.getStatus());
    if (object.getStatusDiscount() != null) {
      jsonGenerator.writeStringField("status_discount", object.getStatusDiscount());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
