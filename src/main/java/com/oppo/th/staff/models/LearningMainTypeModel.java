package com.oppo.th.staff.models;

/**
 * Only named as the parameter type of SalesLearningView.listLearningMainType, which nothing calls
 * (the main types arrive as LearningGroupModel).
 */
public class LearningMainTypeModel {
}
