/*
 * Converts LearningGroupModel JSON, whose "result_learning_group" array holds
 * ResultLearningGroupItem objects, to and from the model. parse drives a field loop through
 * parseField, which builds the list by calling the item mapper once per element. serialize writes
 * the list through the same item mapper, followed by "success".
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

public final class LearningGroupModel$$JsonObjectMapper extends JsonMapper<LearningGroupModel> {
  /**
   * The item mapper is looked up once and then reused for every element, both when parsing and
   * when writing.
   */
  private static final JsonMapper<ResultLearningGroupItem> COM_OPPO_TH_STAFF_MODELS_RESULTLEARNINGGROUPITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultLearningGroupItem.class);

  @Override
  public LearningGroupModel parse(JsonParser jp) throws IOException {
    LearningGroupModel object = new LearningGroupModel();
    // A parser that has not been advanced yet is moved onto its first token before the object
    // check.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // After an item array, the cursor is on the closing bracket, so this does nothing. For
      // unknown nested values it skips the subtree.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LearningGroupModel object, String fieldName, JsonParser jp) throws IOException {
    if ("result_learning_group".equals(fieldName)) {
      // A value that is not an array, including JSON null, stores a null list rather than an empty
      // one.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResultLearningGroupItem> collection2 = new ArrayList<ResultLearningGroupItem>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          ResultLearningGroupItem item2;
          // An element that is not an object is skipped by the item mapper and added as null. For
          // example [{...},5] gives two entries, the second null.
          item2 = COM_OPPO_TH_STAFF_MODELS_RESULTLEARNINGGROUPITEM__JSONOBJECTMAPPER.parse(jp);
          collection2.add(item2);
        }
        object.setResultLearningGroup(collection2);
      } else {
        object.setResultLearningGroup(null);
      }
    } else if ("success".equals(fieldName)) {
      object.setSuccess(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LearningGroupModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    List<ResultLearningGroupItem> lstresultLearningGroupItem = object.getResultLearningGroup();
    // A null list leaves the key out, while an empty list writes [].
    if (lstresultLearningGroupItem != null) {
      jgen.writeFieldName("result_learning_group");
      jgen.writeStartArray();
      for (ResultLearningGroupItem lstresultLearningGroupItem_element : lstresultLearningGroupItem) {
        // Null elements are skipped, so a parsed [{...},5] is written back with one element.
        if (lstresultLearningGroupItem_element != null) {
          // true makes the item mapper open and close braces for each array element.
          COM_OPPO_TH_STAFF_MODELS_RESULTLEARNINGGROUPITEM__JSONOBJECTMAPPER.serialize(lstresultLearningGroupItem_element, jgen, true);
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
