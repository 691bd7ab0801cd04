/*
 * Reads and writes PCbirthdayModel as JSON for LoganSquare using Jackson's streaming parser and
 * generator. parse walks the object's keys and hands each value to parseField, which fills two
 * string lists, one list of ListBirthdayPCItem and a success string. Items of that last list go
 * through a shared nested mapper. serialize writes the same four keys back and leaves out any that
 * are null.
 */
package com.oppo.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class PCbirthdayModel$$JsonObjectMapper extends JsonMapper<PCbirthdayModel> {
  /**
   * Looked up once when the class loads and reused for every nested item, both when parsing
   * listBirthdayPC elements and when writing them.
   */
  private static final JsonMapper<ListBirthdayPCItem> LISTBIRTHDAYPCITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ListBirthdayPCItem.class);

  @Override
  public PCbirthdayModel parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    PCbirthdayModel instance = new PCbirthdayModel();
    // A fresh parser has no current token yet, so it is advanced once; when an enclosing array
    // loop calls this mapper, the parser already sits on the element's token and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, gives null; skipChildren
    // steps past an array's contents so the caller's loop resumes after it.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser rests on the value's last token; for an unknown key holding an
      // object or array this skips its whole body, and for scalars or already-consumed arrays it
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PCbirthdayModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("datefinal".equals(fieldName)) {
      // Only an array fills the list; any other value, JSON null included, stores null. For
      // example, ["a","b"] gives a two-element list, while "a" gives null.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = null;
        collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.setDatefinal(collection1);
      } else {
        instance.setDatefinal(null);
      }
    } else if ("datestart".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = null;
        collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.setDatestart(collection1);
      } else {
        instance.setDatestart(null);
      }
    } else if ("listBirthdayPC".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.ArrayList<ListBirthdayPCItem> collection1 = null;
        collection1 = new java.util.ArrayList<ListBirthdayPCItem>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          ListBirthdayPCItem item1;
          // The nested mapper starts on the element's current token; an element that is not an
          // object is added as a null entry.
          item1 = LISTBIRTHDAYPCITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setListBirthdayPC(collection1);
      } else {
        instance.setListBirthdayPC(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PCbirthdayModel object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<String> collection1 = object.getDatefinal();
    if (collection1 != null) {
      jsonGenerator.writeFieldName("datefinal");
      jsonGenerator.writeStartArray();
      for (String item1 : collection1) {
        // Null entries are dropped, so a parsed list ["a", null] is written back as ["a"].
        if (item1 != null) {
          jsonGenerator.writeString(item1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<String> collection2 = object.getDatestart();
    if (collection2 != null) {
      jsonGenerator.writeFieldName("datestart");
      jsonGenerator.writeStartArray();
      for (String item2 : collection2) {
        if (item2 != null) {
          jsonGenerator.writeString(item2);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<ListBirthdayPCItem> collection3 = object.getListBirthdayPC();
    if (collection3 != null) {
      jsonGenerator.writeFieldName("listBirthdayPC");
      jsonGenerator.writeStartArray();
      for (ListBirthdayPCItem item3 : collection3) {
        if (item3 != null) {
          LISTBIRTHDAYPCITEM__JSONOBJECTMAPPER.serialize(item3, jsonGenerator, true);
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
