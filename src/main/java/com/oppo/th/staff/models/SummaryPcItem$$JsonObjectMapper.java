/*
 * Converts between Jackson token streams and SummaryPcItem objects for LoganSquare. parse puts the
 * parser on the opening brace. For each key it steps onto the value and passes it to parseField,
 * which copies known keys into the setters and ignores the rest. serialize writes the non-null
 * string fields and always writes the staff count. It can wrap them in braces, or leave the braces
 * out so a caller can embed the fields in an object it already opened. Keys are matched and
 * written in plain string order, so cnt_10 and cnt_11 come before cnt_2.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SummaryPcItem$$JsonObjectMapper extends JsonMapper<SummaryPcItem> {

  @Override
  public SummaryPcItem parse(JsonParser jsonParser) throws IOException {
    SummaryPcItem instance = new SummaryPcItem();
    // A fresh parser has no current token yet, so one step is needed to reach the first token; a
    // parser already on a value, as when another mapper delegates here, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null or an array, is skipped whole and yields null
    // rather than an empty item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, which is the token parseField reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any array or object value that parseField did not consume, such as an
      // unknown key holding a nested object, so the next loop step lands on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SummaryPcItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cnt_0".equals(fieldName)) {
      // getValueAsString(null) returns the text of string, number and boolean tokens, so "cnt_0":
      // 5 is stored as "5"; a JSON null or a nested object or array gives null.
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
    } else if ("cnt_staff".equals(fieldName)) {
      // getValueAsInt parses numeric text and otherwise falls back to 0, so "12" becomes 12 while
      // "abc" or null becomes 0.
      instance.setCntStaff(jsonParser.getValueAsInt());
    } else if ("store_grade".equals(fieldName)) {
      instance.setStoreGrade(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SummaryPcItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, and the caller must open and close
    // the enclosing object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out entirely instead of written as JSON null, so an item parsed
    // without a key serializes without it too.
    if (object.getCnt0() != null) {
      jsonGenerator.writeStringField("cnt_0", object.getCnt0());
    }
    if (object.getCnt1() != null) {
      jsonGenerator.writeStringField("cnt_1", object.getCnt1());
    }
    if (object.getCnt10() != null) {
      jsonGenerator.writeStringField("cnt_10", object.getCnt10());
    }
    if (object.getCnt11() != null) {
      jsonGenerator.writeStringField("cnt_11", object.getCnt11());
    }
    if (object.getCnt2() != null) {
      jsonGenerator.writeStringField("cnt_2", object.getCnt2());
    }
    if (object.getCnt3() != null) {
      jsonGenerator.writeStringField("cnt_3", object.getCnt3());
    }
    if (object.getCnt4() != null) {
      jsonGenerator.writeStringField("cnt_4", object.getCnt4());
    }
    if (object.getCnt5() != null) {
      jsonGenerator.writeStringField("cnt_5", object.getCnt5());
    }
    if (object.getCnt6() != null) {
      jsonGenerator.writeStringField("cnt_6", object.getCnt6());
    }
    if (object.getCnt7() != null) {
      jsonGenerator.writeStringField("cnt_7", object.getCnt7());
    }
    if (object.getCnt8() != null) {
      jsonGenerator.writeStringField("cnt_8", object.getCnt8());
    }
    if (object.getCnt9() != null) {
      jsonGenerator.writeStringField("cnt_9", object.getCnt9());
    }
    // The int count has no null state and is written even when never set, so an input without
    // cnt_staff comes back out as "cnt_staff": 0.
    jsonGenerator.writeNumberField("cnt_staff", object.getCntStaff());
    if (object.getStoreGrade() != null) {
      jsonGenerator.writeStringField("store_grade", object.getStoreGrade());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
