/*
 * Maps the province_id and province_name keys of one JSON object to an AreaListModel and back.
 * parse returns null for input that is not an object and otherwise lets parseField set each known
 * key. serialize writes only the non-null fields.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AreaListModel$$JsonObjectMapper extends JsonMapper<AreaListModel> {
  @Override
  public AreaListModel parse(JsonParser jsonParser) throws IOException {
    AreaListModel instance = new AreaListModel();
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
      // Steps over object or array values; getValueAsString turns those into null, so such a key
      // leaves its field null.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AreaListModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("province_id".equals(fieldName)) {
      // A number given for province_id is kept as its text, e.g. 10 becomes "10".
      instance.setProvince_id(jsonParser.getValueAsString(null));
    } else if ("province_name".equals(fieldName)) {
      instance.setProvince_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AreaListModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted, so a round trip keeps them absent rather than JSON null.
    if (object.getProvince_id() != null) {
      jsonGenerator.writeStringField("province_id", object.getProvince_id());
    }
    if (object.getProvince_name() != null) {
      jsonGenerator.writeStringField("province_name", object.getProvince_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
