/*
 * Empty public class; nothing here holds state or runs code.
 */
package hilt_aggregated_deps;

public class _com_quaritec_relaxandrelieve_ui_products_ucrown_pair_UcrownPairVM_HiltModules_KeyModule {}
