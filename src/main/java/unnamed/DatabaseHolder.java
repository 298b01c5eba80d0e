package unnamed;

/**
 * PasbanDataBase's second DAO: the user's stations, routines, emergency numbers, inspection
 * ranges, and the offline queues of inspections, tracking points, messages and stopped lines.
 *
 * Its only implementation is TableConverters. The repository (LocalDataRepository) casts to it and
 * runs the DAO's callables itself (QueryTask, InsertInspectionAction, DeleteAction,
 * ReplaceBatchAction), so no method is declared here.
 */
public interface DatabaseHolder {
}
