/*
 * Converts one competitor brand, CompetitorBrandModel.DataItem, to and from JSON with an id, a
 * name and a product array, each product handled by PRODUCTITEM_MAPPER. parse steps through the
 * object's keys and lets parseField set the three known ones; serialize writes id, name, then
 * product, leaving out null values.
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

public final class CompetitorBrandModel$DataItem$$JsonObjectMapper extends JsonMapper<CompetitorBrandModel.DataItem> {
  private static final JsonMapper<CompetitorBrandModel.DataItem.ProductItem> PRODUCTITEM_MAPPER = LoganSquare.mapperFor(CompetitorBrandModel.DataItem.ProductItem.class);

  @Override
  public CompetitorBrandModel.DataItem parse(JsonParser jsonParser) throws IOException {
    CompetitorBrandModel.DataItem instance = new CompetitorBrandModel.DataItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, a JSON null included, returns null, which a surrounding list keeps as a
    // null entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an ignored key with an object or array value this skips to its end; after the product
      // array the parser already sits on that array's end, so nothing more is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CompetitorBrandModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("product".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CompetitorBrandModel.DataItem.ProductItem> collection = new ArrayList<CompetitorBrandModel.DataItem.ProductItem>();
        // Each step moves to the next element and PRODUCTITEM_MAPPER.parse consumes it, so
        // "product": [{"id":"1"}, 5] yields two entries, the second null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(PRODUCTITEM_MAPPER.parse(jsonParser));
        }
        instance.setProduct(collection);
      } else {
        // Anything but an array, such as null or a string, leaves the brand with no product list.
        instance.setProduct(null);
      }
    }
  }

  @Override
  public void serialize(CompetitorBrandModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    List<CompetitorBrandModel.DataItem.ProductItem> listProduct = object.getProduct();
    if (listProduct != null) {
      jsonGenerator.writeFieldName("product");
      jsonGenerator.writeStartArray();
      for (CompetitorBrandModel.DataItem.ProductItem element : listProduct) {
        // Null products are skipped, so they do not survive a write and read.
        if (element != null) {
          PRODUCTITEM_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
