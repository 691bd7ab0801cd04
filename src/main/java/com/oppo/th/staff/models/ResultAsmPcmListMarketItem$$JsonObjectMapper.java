/*
 * Reads and writes one market entry as a JSON object with an int id and a string name. parse walks
 * the fields and hands each to parseField. serialize always writes id, because an int has no null,
 * and writes name only when it is set.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResultAsmPcmListMarketItem$$JsonObjectMapper extends JsonMapper<ResultAsmPcmListMarketItem> {
  @Override
  public ResultAsmPcmListMarketItem parse(JsonParser jsonParser) throws IOException {
    ResultAsmPcmListMarketItem instance = new ResultAsmPcmListMarketItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A JSON null or any non-object value is skipped and gives null instead of an item.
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
  public void parseField(ResultAsmPcmListMarketItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt parses numeric text, so "15" gives 15, and gives 0 for JSON null,
      // non-numeric text or an object. A missing key leaves the int at its default of 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResultAsmPcmListMarketItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written unconditionally, so an item parsed without an id is written back as "id": 0.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
