/*
 * Declares an empty public class; its name is its only content.
 */
package hilt_aggregated_deps;

public class _com_quaritec_relaxandrelieve_ui_account_auth_AuthViewModel_HiltModules_BindsModule {}
