/*
 * Converts a province list reply to and from MultiProvinceModel: a success string plus a
 * list_province array whose entries go through the ListProvince mapper. parse passes each key to
 * parseField. Each element mapper call leaves the parser on that entry's END_OBJECT, so the next
 * nextToken reaches the following entry or END_ARRAY. serialize writes the same keys back and
 * skips nulls.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MultiProvinceModel$$JsonObjectMapper extends JsonMapper<MultiProvinceModel> {
  /**
   * Looked up once from LoganSquare when the class loads, then reused for every element in both
   * directions.
   */
  private static final JsonMapper<MultiProvinceModel.ListProvince> LIST_PROVINCE_MAPPER = LoganSquare.mapperFor(MultiProvinceModel.ListProvince.class);

  @Override
  public MultiProvinceModel parse(JsonParser jsonParser) throws IOException {
    MultiProvinceModel instance = new MultiProvinceModel();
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
  public void parseField(MultiProvinceModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("list_province".equals(fieldName)) {
      // A JSON null or an object under list_province sets the list to null rather than empty; the
      // skipChildren in parse then steps over an object value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MultiProvinceModel.ListProvince> collection = new ArrayList<MultiProvinceModel.ListProvince>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A null entry in the array parses to a null element, so the list can hold nulls.
          collection.add(LIST_PROVINCE_MAPPER.parse(jsonParser));
        }
        instance.setList_province(collection);
      } else {
        instance.setList_province(null);
      }
    }
  }

  @Override
  public void serialize(MultiProvinceModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    List<MultiProvinceModel.ListProvince> list_provinceList = object.getList_province();
    if (list_provinceList != null) {
      jsonGenerator.writeFieldName("list_province");
      jsonGenerator.writeStartArray();
      for (MultiProvinceModel.ListProvince element : list_provinceList) {
        // Null elements are left out, so a parsed list of obj, null, obj is written back as two
        // objects.
        if (element != null) {
          LIST_PROVINCE_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
