/*
 * Converts a store list reply to and from MultiStoreModel: a success string plus a store_list
 * array whose entries are handled by the StoreList mapper. parse reads keys in a loop and passes
 * each one to parseField. The JSON key store_list is bound to setStoreList and getStoreList.
 * serialize writes success and the array back and omits nulls.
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

public final class MultiStoreModel$$JsonObjectMapper extends JsonMapper<MultiStoreModel> {
  /**
   * Fetched once from LoganSquare at class load and shared by parsing and writing of every entry.
   */
  private static final JsonMapper<MultiStoreModel.StoreList> STORE_LIST_MAPPER = LoganSquare.mapperFor(MultiStoreModel.StoreList.class);

  @Override
  public MultiStoreModel parse(JsonParser jsonParser) throws IOException {
    MultiStoreModel instance = new MultiStoreModel();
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
  public void parseField(MultiStoreModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("store_list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MultiStoreModel.StoreList> collection = new ArrayList<MultiStoreModel.StoreList>();
        // Each element mapper call stops on its entry's END_OBJECT, so the next nextToken lands on
        // the next entry or on END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(STORE_LIST_MAPPER.parse(jsonParser));
        }
        instance.setStoreList(collection);
      } else {
        // Any value that is not an array, including JSON null, leaves the list null instead of
        // empty.
        instance.setStoreList(null);
      }
    }
  }

  @Override
  public void serialize(MultiStoreModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    List<MultiStoreModel.StoreList> store_listList = object.getStoreList();
    if (store_listList != null) {
      jsonGenerator.writeFieldName("store_list");
      jsonGenerator.writeStartArray();
      for (MultiStoreModel.StoreList element : store_listList) {
        // Null entries are skipped, so a list of three with one null writes two objects.
        if (element != null) {
          STORE_LIST_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
