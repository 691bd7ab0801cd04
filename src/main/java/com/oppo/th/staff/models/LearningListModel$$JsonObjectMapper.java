/*
 * Converts LearningListModel JSON, whose "result_learning_list" array holds ResultLearningListItem
 * objects, to and from the model. It follows the same steps as the learning-group mapper: parse
 * loops over the fields, parseField builds the list element by element through the item mapper,
 * and serialize writes the list and then "success".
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

public final class LearningListModel$$JsonObjectMapper extends JsonMapper<LearningListModel> {
  /**
   * The ResultLearningListItem mapper is fetched once when the class loads and is shared by every
   * call.
   */
  private static final JsonMapper<ResultLearningListItem> COM_OPPO_TH_STAFF_MODELS_RESULTLEARNINGLISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultLearningListItem.class);

  @Override
  public LearningListModel parse(JsonParser jp) throws IOException {
    LearningListModel object = new LearningListModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object root is skipped and returns null, not an empty model.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // This skips nested values under unknown keys so that the next nextToken lands on a field
      // name.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LearningListModel object, String fieldName, JsonParser jp) throws IOException {
    if ("result_learning_list".equals(fieldName)) {
      // Anything other than an array under this key, including null, leaves the list null.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResultLearningListItem> collection2 = new ArrayList<ResultLearningListItem>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          ResultLearningListItem item2;
          // Elements that are not objects come back from the item mapper as null and are still
          // added, so the list size matches the JSON array length.
          item2 = COM_OPPO_TH_STAFF_MODELS_RESULTLEARNINGLISTITEM__JSONOBJECTMAPPER.parse(jp);
          collection2.add(item2);
        }
        object.setResultLearningList(collection2);
      } else {
        object.setResultLearningList(null);
      }
    } else if ("success".equals(fieldName)) {
      object.setSuccess(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LearningListModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    List<ResultLearningListItem> lstresultLearningListItem = object.getResultLearningList();
    // The key is left out only when the list is null. An empty list still writes an empty array.
    if (lstresultLearningListItem != null) {
      jgen.writeFieldName("result_learning_list");
      jgen.writeStartArray();
      for (ResultLearningListItem lstresultLearningListItem_element : lstresultLearningListItem) {
        // Null entries are dropped on output, so the written array can be shorter than the list.
        if (lstresultLearningListItem_element != null) {
          COM_OPPO_TH_STAFF_MODELS_RESULTLEARNINGLISTITEM__JSONOBJECTMAPPER.serialize(lstresultLearningListItem_element, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
