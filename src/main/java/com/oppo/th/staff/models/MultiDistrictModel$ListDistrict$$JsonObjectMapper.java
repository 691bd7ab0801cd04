/*
 * Converts one district JSON object to and from MultiDistrictModel.ListDistrict over Jackson's
 * streaming parser and generator. parse walks the object's keys and hands each one to parseField,
 * which fills district_id and district_name and ignores any other key. serialize writes back only
 * the fields that are non-null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MultiDistrictModel$ListDistrict$$JsonObjectMapper extends JsonMapper<MultiDistrictModel.ListDistrict> {
  @Override
  public MultiDistrictModel.ListDistrict parse(JsonParser jsonParser) throws IOException {
    MultiDistrictModel.ListDistrict instance = new MultiDistrictModel.ListDistrict();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or an array here gives null, and skipChildren moves past a whole array so the
    // caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of a nested object or array under a key that parseField ignored; after a
      // scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MultiDistrictModel.ListDistrict instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("district_id".equals(fieldName)) {
      // getValueAsString turns a number such as 12 into "12" and a JSON null into null.
      instance.setDistrict_id(jsonParser.getValueAsString(null));
    } else if ("district_name".equals(fieldName)) {
      instance.setDistrict_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MultiDistrictModel.ListDistrict object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDistrict_id() != null) {
      jsonGenerator.writeStringField("district_id", object.getDistrict_id());
    }
    if (object.getDistrict_name() != null) {
      jsonGenerator.writeStringField("district_name", object.getDistrict_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
