/*
 * Converts a MultiDistrictModel to and from JSON with the keys "success" and "list_district".
 * parse steps through the object and passes each key to parseField, which builds the district list
 * through LIST_DISTRICT_MAPPER. serialize writes success and then the list, in that order.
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

public final class MultiDistrictModel$$JsonObjectMapper extends JsonMapper<MultiDistrictModel> {
  /**
   * Fetched once through LoganSquare.mapperFor when the class loads, and shared by parse and
   * serialize.
   */
  private static final JsonMapper<MultiDistrictModel.ListDistrict> LIST_DISTRICT_MAPPER = LoganSquare.mapperFor(MultiDistrictModel.ListDistrict.class);

  @Override
  public MultiDistrictModel parse(JsonParser jsonParser) throws IOException {
    MultiDistrictModel instance = new MultiDistrictModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at this object's own END_OBJECT, because nested values are consumed by
    // parseField or skipChildren before the next nextToken.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MultiDistrictModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("list_district".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MultiDistrictModel.ListDistrict> collection = new ArrayList<MultiDistrictModel.ListDistrict>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(LIST_DISTRICT_MAPPER.parse(jsonParser));
        }
        instance.setList_district(collection);
      } else {
        // A non-array value replaces any list set by an earlier "list_district" key in the same
        // object, since the last duplicate key wins.
        instance.setList_district(null);
      }
    }
  }

  @Override
  public void serialize(MultiDistrictModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    List<MultiDistrictModel.ListDistrict> list_districtList = object.getList_district();
    // An empty list is written as [] and a null list as no key at all, so the two stay distinct
    // after a round trip.
    if (list_districtList != null) {
      jsonGenerator.writeFieldName("list_district");
      jsonGenerator.writeStartArray();
      for (MultiDistrictModel.ListDistrict element : list_districtList) {
        if (element != null) {
          LIST_DISTRICT_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
