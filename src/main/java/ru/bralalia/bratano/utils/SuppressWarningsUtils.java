package ru.bralalia.bratano.utils;

public class SuppressWarningsUtils {

    // <editor-fold desc="Java inspections">

    public static final String UNUSED_RETURN_VALUE = "UnusedReturnValue";
    public static final String UNCHECKED = "unchecked";
    public static final String FIELD_CAN_BE_LOCAL = "FieldCanBeLocal";
    public static final String REDUNDANT_CAST = "RedundantCast";
    public static final String RESOURCE_MANAGEMENT = "TryFinallyCanBeTryWithResources";
    public static final String METHOD_RESULT_IGNORED = "ResultOfMethodCallIgnored";
    // </editor-fold>

    // <editor-fold desc="Java inspections">

    public static final String UNUSED = "unused";
    // </editor-fold>

    // <editor-fold desc="Checkstyle">
    // Checkstyle
    public static final String CS_STATIC_VARIABLE_NAME = "checkstyle:staticvariablename";
    public static final String CS_CYCLOMATIC_COMPLEXITY = "checkstyle:cyclomaticcomplexity";
    // </editor-fold>

    // <editor-fold desc="Kotlin inspections">
    // Kotlin
    public static final String UNCHECKED_KT = "unchecked_cast";

    public static final String CONSTANT_CONDITIONS = "ConstantConditions";
    // </editor-fold>
}
