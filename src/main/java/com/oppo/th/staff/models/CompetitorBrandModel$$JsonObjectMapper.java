/*
 * Converts a CompetitorBrandModel to and from JSON: a success string plus a data array of brands,
 * each brand read and written by DATA_ITEM_MAPPER. parse feeds every key of the object to
 * parseField, which knows only data and success and leaves other keys to the skip in the loop.
 * serialize writes data before success and omits whichever is null.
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

public final class CompetitorBrandModel$$JsonObjectMapper extends JsonMapper<CompetitorBrandModel> {
  private static final JsonMapper<CompetitorBrandModel.DataItem> DATA_ITEM_MAPPER = LoganSquare.mapperFor(CompetitorBrandModel.DataItem.class);

  @Override
  public CompetitorBrandModel parse(JsonParser jsonParser) throws IOException {
    CompetitorBrandModel instance = new CompetitorBrandModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value parses to null rather than an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past an ignored object or array value so the loop's next step reads the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CompetitorBrandModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CompetitorBrandModel.DataItem> collection = new ArrayList<CompetitorBrandModel.DataItem>();
        // A brand element that is not an object becomes a null entry, so [null] gives a list
        // holding one null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(DATA_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setData(collection);
      } else {
        // A non-array value, JSON null included, sets data to null.
        instance.setData(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CompetitorBrandModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CompetitorBrandModel.DataItem> listData = object.getData();
    if (listData != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (CompetitorBrandModel.DataItem element : listData) {
        // Null brands are left out of the array.
        if (element != null) {
          DATA_ITEM_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
