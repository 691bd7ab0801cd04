/*
 * Converts StoreOrgAreaModel to and from JSON; the model holds three arrays of area, org and store
 * items plus a success string. Each array element goes to its item type's own mapper, fetched once
 * through LoganSquare.mapperFor and shared by every call. parse loops over the object's keys and
 * calls parseField for each. serialize writes each non-null list as a JSON array and writes
 * success if present. A missing key or a non-array value gives a null list, while [] gives an
 * empty list.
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

public final class StoreOrgAreaModel$$JsonObjectMapper extends JsonMapper<StoreOrgAreaModel> {
  /**
   * These are static, so all uses of this mapper share one mapper per item type instead of looking
   * one up for each element.
   */
  private static final JsonMapper<ResultListAreaItem> COM_OPPO_TH_STAFF_MODELS_RESULTLISTAREAITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultListAreaItem.class);
  private static final JsonMapper<ResultListStoreItem> COM_OPPO_TH_STAFF_MODELS_RESULTLISTSTOREITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultListStoreItem.class);
  private static final JsonMapper<ResultListOrgItem> COM_OPPO_TH_STAFF_MODELS_RESULTLISTORGITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultListOrgItem.class);

  @Override
  public StoreOrgAreaModel parse(JsonParser jsonParser) throws IOException {
    StoreOrgAreaModel instance = new StoreOrgAreaModel();
    // Advances a fresh parser onto its first token; a parser already positioned by a caller, for
    // example an outer mapper, is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as null yields null, and any array in its place is skipped whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After an array field the parser already sits on END_ARRAY, so this does nothing there. It
      // only matters for an unconsumed object or array under an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StoreOrgAreaModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("resultListArea".equals(fieldName)) {
      // A JSON null or any scalar here sets the list to null rather than keeping an earlier value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ResultListAreaItem> collection1 = new ArrayList<ResultListAreaItem>();
        // Each element is parsed by the item mapper starting at the element's first token. An
        // element that is not an object, such as null, comes back as null and is still added, so
        // [null, {...}] gives a two-entry list whose first entry is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_OPPO_TH_STAFF_MODELS_RESULTLISTAREAITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setResultListArea(collection1);
      } else {
        instance.setResultListArea(null);
      }
    } else if ("resultListOrg".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ResultListOrgItem> collection2 = new ArrayList<ResultListOrgItem>();
        // Handles elements the same way as the area list: non-object elements are kept as null
        // entries.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(COM_OPPO_TH_STAFF_MODELS_RESULTLISTORGITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setResultListOrg(collection2);
      } else {
        instance.setResultListOrg(null);
      }
    } else if ("resultListStore".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ResultListStoreItem> collection3 = new ArrayList<ResultListStoreItem>();
        // Handles elements the same way as the area list: non-object elements are kept as null
        // entries.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection3.add(COM_OPPO_TH_STAFF_MODELS_RESULTLISTSTOREITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setResultListStore(collection3);
      } else {
        instance.setResultListStore(null);
      }
    } else if ("success".equals(fieldName)) {
      // getValueAsString turns a JSON true or a number into its text, for example true into
      // "true", and turns a JSON null into null.
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StoreOrgAreaModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    List<ResultListAreaItem> lista = object.getResultListArea();
    // A null list writes no key at all, whereas an empty list writes "resultListArea": [].
    if (lista != null) {
      generator.writeFieldName("resultListArea");
      generator.writeStartArray();
      for (ResultListAreaItem element1 : lista) {
        // Null entries are dropped, so a list read from [null, {...}] is written back with one
        // element. Passing true makes each element a complete object with its own braces.
        if (element1 != null) {
          COM_OPPO_TH_STAFF_MODELS_RESULTLISTAREAITEM__JSONOBJECTMAPPER.serialize(element1, generator, true);
        }
      }
      generator.writeEndArray();
    }
    List<ResultListOrgItem> lista2 = object.getResultListOrg();
    if (lista2 != null) {
      generator.writeFieldName("resultListOrg");
      generator.writeStartArray();
      for (ResultListOrgItem element2 : lista2) {
        if (element2 != null) {
          // Drops null entries, the same as the area list.
          COM_OPPO_TH_STAFF_MODELS_RESULTLISTORGITEM__JSONOBJECTMAPPER.serialize(element2, generator, true);
        }
      }
      generator.writeEndArray();
    }
    List<ResultListStoreItem> lista3 = object.getResultListStore();
    if (lista3 != null) {
      generator.writeFieldName("resultListStore");
      generator.writeStartArray();
      for (ResultListStoreItem element3 : lista3) {
        if (element3 != null) {
          // Drops null entries, the same as the area list.
          COM_OPPO_TH_STAFF_MODELS_RESULTLISTSTOREITEM__JSONOBJECTMAPPER.serialize(element3, generator, true);
        }
      }
      generator.writeEndArray();
    }
    // success is left out when null.
    if (object.getSuccess() != null) {
      generator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
