/*
 * Converts one check-in history entry to and from PcHistoryModel. parse passes each key to
 * parseField, which fills six string fields, ignores any other key and skips nested values.
 * serialize writes back the non-null fields in a fixed key order. The key names match the model's
 * snake_case setters one to one.
 */
package com.oppo.th.staff.models;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
public final class PcHistoryModel$$JsonObjectMapper extends JsonMapper<PcHistoryModel> {
  @Override
  public PcHistoryModel parse(JsonParser jsonParser) throws IOException {
    PcHistoryModel instance = new PcHistoryModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a null entry, is skipped and returns null.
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
  public void parseField(PcHistoryModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A JSON null check_out stores null and is left out on writing, while an empty string is kept
    // and written back.
    if ("check_out".equals(fieldName)) {
      instance.setCheck_out(jsonParser.getValueAsString(null));
    } else if ("date_check".equals(fieldName)) {
      instance.setDate_check(jsonParser.getValueAsString(null));
    } else if ("filepic".equals(fieldName)) {
      instance.setFilepic(jsonParser.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jsonParser.getValueAsString(null));
    } else if ("work_performance".equals(fieldName)) {
      // Numbers become their text, so a value of 5 is stored as "5".
      instance.setWork_performance(jsonParser.getValueAsString(null));
    } else if ("work_plan".equals(fieldName)) {
      instance.setWork_plan(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcHistoryModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller write these fields inside an object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCheck_out() != null) {
      jsonGenerator.writeStringField("check_out", object.getCheck_out());
    }
    if (object.getDate_check() != null) {
      jsonGenerator.writeStringField("date_check", object.getDate_check());
    }
    if (object.getFilepic() != null) {
      jsonGenerator.writeStringField("filepic", object.getFilepic());
    }
    if (object.getStore_name() != null) {
      jsonGenerator.writeStringField("store_name", object.getStore_name());
    }
    if (object.getWork_performance() != null) {
      jsonGenerator.writeStringField("work_performance", object.getWork_performance());
    }
    // Written last; the key order on output comes from these checks, not from the order in which
    // the keys arrived.
    if (object.getWork_plan() != null) {
      jsonGenerator.writeStringField("work_plan", object.getWork_plan());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
