/*
 * Converts DashboardNewModel to and from JSON for LoganSquare. Eight keys are scalars read as
 * text. The data key is an array whose elements go to the DataItem mapper, which in turn hands
 * each topic to the TopicItem mapper, so one parse call builds the whole three-level tree.
 * serialize writes keys in alphabetical order and leaves out every null field.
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

public final class DashboardNewModel$$JsonObjectMapper extends JsonMapper<DashboardNewModel> {
  /**
   * Resolved once when the class loads; every element of data is parsed and written through it.
   */
  private static final JsonMapper<DashboardNewModel.DataItem> DATA_ITEM_MAPPER = LoganSquare.mapperFor(DashboardNewModel.DataItem.class);

  @Override
  public DashboardNewModel parse(JsonParser jsonParser) throws IOException {
    DashboardNewModel instance = new DashboardNewModel();
    // Advances only when parsing starts from scratch; when this is reached from another mapper,
    // the parser already sits on the object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object is skipped and gives null, so callers must check the result
    // before reading fields.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array left unconsumed, such as an unrecognised key whose value is
      // {...}, so the loop resumes on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DashboardNewModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not matched below are ignored; a repeated key calls its setter again, so with two
    // commission keys the last value wins.
    if ("commission".equals(fieldName)) {
      // A numeric value such as 1500 is stored as "1500"; JSON null or a nested value stores null.
      instance.setCommission(jsonParser.getValueAsString(null));
    } else if ("commission_info".equals(fieldName)) {
      instance.setCommissionInfo(jsonParser.getValueAsString(null));
    } else if ("data".equals(fieldName)) {
      // Anything other than an array, including null, sets data to null rather than to an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DashboardNewModel.DataItem> collection = new ArrayList<DashboardNewModel.DataItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element adds a null entry, which serialize later drops.
          collection.add(DATA_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setData(collection);
      } else {
        instance.setData(null);
      }
    } else if ("hero_target".equals(fieldName)) {
      instance.setHeroTarget(jsonParser.getValueAsString(null));
    } else if ("last_update".equals(fieldName)) {
      instance.setLastUpdate(jsonParser.getValueAsString(null));
    } else if ("score_data".equals(fieldName)) {
      instance.setScoreData(jsonParser.getValueAsString(null));
    } else if ("shop_level".equals(fieldName)) {
      instance.setShopLevel(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("target_value".equals(fieldName)) {
      instance.setTargetValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DashboardNewModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has opened the enclosing object itself and only the fields are
    // written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCommission() != null) {
      jsonGenerator.writeStringField("commission", object.getCommission());
    }
    if (object.getCommissionInfo() != null) {
      jsonGenerator.writeStringField("commission_info", object.getCommissionInfo());
    }
    List<DashboardNewModel.DataItem> listData = object.getData();
    if (listData != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (DashboardNewModel.DataItem element : listData) {
        // Null entries are left out, so a two-entry list holding one null is written as a
        // one-element array.
        if (element != null) {
          DATA_ITEM_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getHeroTarget() != null) {
      jsonGenerator.writeStringField("hero_target", object.getHeroTarget());
    }
    if (object.getLastUpdate() != null) {
      jsonGenerator.writeStringField("last_update", object.getLastUpdate());
    }
    if (object.getScoreData() != null) {
      jsonGenerator.writeStringField("score_data", object.getScoreData());
    }
    if (object.getShopLevel() != null) {
      jsonGenerator.writeStringField("shop_level", object.getShopLevel());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (object.getTargetValue() != null) {
      jsonGenerator.writeStringField("target_value", object.getTargetValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
