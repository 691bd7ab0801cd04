/*
 * Converts SummaryGroupItem to and from JSON through LoganSquare's Jackson streaming API. parse
 * walks each key of the object, and parseField stores the value under one of fourteen keys, cnt_0
 * to cnt_11 plus group_id and group_name, each as a string; other keys are ignored. serialize
 * writes each of the fourteen only when it is non-null, so a key absent on input stays absent on
 * output.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SummaryGroupItem$$JsonObjectMapper extends JsonMapper<SummaryGroupItem> {
  @Override
  public SummaryGroupItem parse(JsonParser jsonParser) throws IOException {
    SummaryGroupItem instance = new SummaryGroupItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value yields null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, so the loop stays aligned on
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SummaryGroupItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every value is read with getValueAsString, so a JSON number is kept as its text, with 5
    // becoming "5". A JSON null, object or array gives null.
    if ("cnt_0".equals(fieldName)) {
      instance.setCnt0(jsonParser.getValueAsString(null));
    } else if ("cnt_1".equals(fieldName)) {
      instance.setCnt1(jsonParser.getValueAsString(null));
    } else if ("cnt_10".equals(fieldName)) {
      instance.setCnt10(jsonParser.getValueAsString(null));
    } else if ("cnt_11".equals(fieldName)) {
      instance.setCnt11(jsonParser.getValueAsString(null));
    } else if ("cnt_2".equals(fieldName)) {
      instance.setCnt2(jsonParser.getValueAsString(null));
    } else if ("cnt_3".equals(fieldName)) {
      instance.setCnt3(jsonParser.getValueAsString(null));
    } else if ("cnt_4".equals(fieldName)) {
      instance.setCnt4(jsonParser.getValueAsString(null));
    } else if ("cnt_5".equals(fieldName)) {
      instance.setCnt5(jsonParser.getValueAsString(null));
    } else if ("cnt_6".equals(fieldName)) {
      instance.setCnt6(jsonParser.getValueAsString(null));
    } else if ("cnt_7".equals(fieldName)) {
      instance.setCnt7(jsonParser.getValueAsString(null));
    } else if ("cnt_8".equals(fieldName)) {
      instance.setCnt8(jsonParser.getValueAsString(null));
    } else if ("cnt_9".equals(fieldName)) {
      instance.setCnt9(jsonParser.getValueAsString(null));
    } else if ("group_id".equals(fieldName)) {
      instance.setGroupId(jsonParser.getValueAsString(null));
    } else if ("group_name".equals(fieldName)) {
      instance.setGroupName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SummaryGroupItem object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Values are always written as JSON strings, so an input number 5 comes back out as "5". Keys
    // go out in the order cnt_0, cnt_1, cnt_10, cnt_11, cnt_2 and so on, not in numeric order.
    if (object.getCnt0() != null) {
      generator.writeStringField("cnt_0", object.getCnt0());
    }
    if (object.getCnt1() != null) {
      generator.writeStringField("cnt_1", object.getCnt1());
    }
    if (object.getCnt10() != null) {
      generator.writeStringField("cnt_10", object.getCnt10());
    }
    if (object.getCnt11() != null) {
      generator.writeStringField("cnt_11", object.getCnt11());
    }
    if (object.getCnt2() != null) {
      generator.writeStringField("cnt_2", object.getCnt2());
    }
    if (object.getCnt3() != null) {
      generator.writeStringField("cnt_3", object.getCnt3());
    }
    if (object.getCnt4() != null) {
      generator.writeStringField("cnt_4", object.getCnt4());
    }
    if (object.getCnt5() != null) {
      generator.writeStringField("cnt_5", object.getCnt5());
    }
    if (object.getCnt6() != null) {
      generator.writeStringField("cnt_6", object.getCnt6());
    }
    if (object.getCnt7() != null) {
      generator.writeStringField("cnt_7", object.getCnt7());
    }
    if (object.getCnt8() != null) {
      generator.writeStringField("cnt_8", object.getCnt8());
    }
    if (object.getCnt9() != null) {
      generator.writeStringField("cnt_9", object.getCnt9());
    }
    // group_id is a string on both sides, so a numeric id from the input is also written back
    // quoted.
    if (object.getGroupId() != null) {
      generator.writeStringField("group_id", object.getGroupId());
    }
    if (object.getGroupName() != null) {
      generator.writeStringField("group_name", object.getGroupName());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
